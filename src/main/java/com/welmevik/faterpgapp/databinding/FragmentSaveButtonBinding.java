/*
 * Gives the save-button adapter a typed handle on its layout; the root is the button itself, so
 * btnSave and getRoot return the same Button.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_save_button, whose root is the save button itself.
 */
public final class FragmentSaveButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnSave;

  private FragmentSaveButtonBinding(@NonNull Button rootView, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the parent's layout params; with attachToParent
    // true the view is added by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveButtonBinding bind(@NonNull View rootView) {
    // A null root would pass the cast without error and leave both fields null, so it is rejected
    // here; a root that is not a Button fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button btnSave = (Button) rootView;

    return new FragmentSaveButtonBinding((Button) rootView, btnSave);
  }
}
