/*
 * Wraps one stress box, whose layout is nothing but a CheckBox, so checkBox and getRoot give the
 * same view; both inflate overloads end in bind.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_stress_box, whose root is the box's checkbox itself.
 */
public final class FragmentStressBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private FragmentStressBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStressBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; a true attachToParent adds the box by hand below and so
    // needs a parent.
    View root = inflater.inflate(R.layout.fragment_stress_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStressBoxBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave both fields null; a root that
    // is not a CheckBox throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    return new FragmentStressBoxBinding((CheckBox) rootView, checkBox);
  }
}
