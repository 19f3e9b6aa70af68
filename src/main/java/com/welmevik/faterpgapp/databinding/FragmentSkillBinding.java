/*
 * Gives a skill row typed access to its four views: inflate creates the layout and passes it to
 * bind, which looks each child up by id, checks it exists, and returns one object holding them
 * all. A caller can then set the skill name, fill the bonus spinner, wire the roll button and
 * write the result with no findViewById of its own.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevik.faterpgapp.R;

/**
 * View binding for fragment_skill: a skill's name, bonus spinner, roll button and result.
 */
public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textSkill;

  private FragmentSkillBinding(@NonNull LinearLayout rootView,
      @NonNull Button button,
      @NonNull Spinner spinner,
      @NonNull TextView textResult,
      @NonNull TextView textSkill) {
    this.rootView = rootView;
    this.button = button;
    this.spinner = spinner;
    this.textResult = textResult;
    this.textSkill = textSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding the view waits for the attachToParent
    // check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are looked up in a fixed order, button, spinner, text_result, then text_skill, and
    // id is set before each lookup, so the first missing one is the one named in the exception
    // after this block.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_skill;
      TextView textSkill = ViewBindings.findChildViewById(rootView, id);
      if (textSkill == null) {
        break missingId;
      }

      // Reaching this line means all four views were found; the root must be a LinearLayout for
      // the cast to hold.
      return new FragmentSkillBinding((LinearLayout) rootView, button, spinner, textResult, textSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
