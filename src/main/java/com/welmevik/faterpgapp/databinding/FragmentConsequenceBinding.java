/*
 * Binds one consequence row: a LinearLayout root holding a check box, an editable description and
 * a severity label. inflate builds the row and bind resolves the three children by ID. bind stops
 * at the first absent child and throws a NullPointerException that names it.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevik.faterpgapp.R;

public final class FragmentConsequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final TextView textSeverity;

  private FragmentConsequenceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editDescription, @NonNull TextView textSeverity) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editDescription = editDescription;
    this.textSeverity = textSeverity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the root handed to bind the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_consequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsequenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order checkBox, edit_description, text_severity; id holds whichever
    // failed when control breaks out.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.text_severity;
      TextView textSeverity = ViewBindings.findChildViewById(rootView, id);
      if (textSeverity == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentConsequenceBinding((LinearLayout) rootView, checkBox, editDescription,
          textSeverity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
