/*
 * Turns the load-button row layout into typed fields: inflate builds the view tree and hands it to
 * bind, which finds both buttons among the root's children and throws if either is absent, so an
 * adapter can use btnLoad and btnDelete directly.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_load_character_button: a saved character's load button and delete button.
 */
public final class FragmentLoadCharacterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final Button btnLoad;

  private FragmentLoadCharacterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete,
      @NonNull Button btnLoad) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLoad = btnLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadCharacterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadCharacterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply layout params without adding the view; with
    // attachToParent true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_load_character_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadCharacterButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked for, so breaking out of this block tells the code after
    // it which view was missing; btnDelete is tried before btnLoad, so with both absent the error
    // names btnDelete.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      Button btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      // Both buttons were found; the cast assumes the layout's root is a LinearLayout.
      return new FragmentLoadCharacterButtonBinding((LinearLayout) rootView, btnDelete, btnLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
