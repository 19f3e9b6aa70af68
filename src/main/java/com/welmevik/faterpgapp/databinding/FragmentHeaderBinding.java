/*
 * Wraps the header layout so callers reach its single TextView without a lookup; both inflate
 * overloads end in bind, which casts the root itself instead of searching its children.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_header, whose root is the header text itself.
 */
public final class FragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textHeader;

  private FragmentHeaderBinding(@NonNull TextView rootView, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a parent only lends its layout params here; the
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header text itself, so a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView textHeader = (TextView) rootView;

    return new FragmentHeaderBinding((TextView) rootView, textHeader);
  }
}
