package com.welmevik.faterpgapp.util;

import com.google.gson.Gson;

/**
 * The one Gson instance that writes and reads every JSON column.
 */
public class GSONUtil {

    /**
     * Gson holds no state between calls and is safe to share across threads, so one instance
     * serves all columns.
     */
    private static final Gson gson = new Gson();

    private GSONUtil() {
    }

    public static Gson getInstance() {
        return gson;
    }
}
