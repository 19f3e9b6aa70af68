package com.welmevik.faterpgapp.util;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own, such as Character
 * reading its string resources. MainActivity sets it at start.
 */
public class ContextUtil {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final ContextUtil instance = new ContextUtil();

    /**
     * Null until setContext; getContext before MainActivity.onCreate returns null.
     */
    private Context context;

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * MainActivity passes the application context, which outlives each activity.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
