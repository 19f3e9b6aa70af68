/*
 * Binds the label-and-field row: bind finds the EditText and the label TextView among the root's
 * children by id and keeps them with the root, so the text-and-edit adapter can show a label and
 * read or change its field. A layout lacking either view fails when bind runs, not later when the
 * view is first used.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_text_and_edit: a label and the text field beside it.
 */
public final class FragmentTextAndEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textLabel;

  private FragmentTextAndEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only adds the view afterwards, so passing true
    // with a null parent cannot work.
    View root = inflater.inflate(R.layout.fragment_text_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAndEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // edit_text is looked for before text_label and id is updated before each lookup, so the
    // exception below names the first view that is missing.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Both views exist; the cast needs a LinearLayout root.
      return new FragmentTextAndEditBinding((LinearLayout) rootView, editText, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
