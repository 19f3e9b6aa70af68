/*
 * Binds the character options layout: four required buttons under a ConstraintLayout root. bind
 * checks the four buttons by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. The root itself fills the constraintCharacterOptions field.
 */
package com.welmevik.faterpgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmevik.faterpgapp.R;

public final class FragmentCharacterOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoadCharacter;

  @NonNull
  public final Button btnNewAcceleratedCharacter;

  @NonNull
  public final Button btnNewCondensedCharacter;

  @NonNull
  public final Button btnNewCoreCharacter;

  /**
   * Set from the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintCharacterOptions;

  private FragmentCharacterOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoadCharacter, @NonNull Button btnNewAcceleratedCharacter,
      @NonNull Button btnNewCondensedCharacter, @NonNull Button btnNewCoreCharacter,
      @NonNull ConstraintLayout constraintCharacterOptions) {
    this.rootView = rootView;
    this.btnLoadCharacter = btnLoadCharacter;
    this.btnNewAcceleratedCharacter = btnNewAcceleratedCharacter;
    this.btnNewCondensedCharacter = btnNewCondensedCharacter;
    this.btnNewCoreCharacter = btnNewCoreCharacter;
    this.constraintCharacterOptions = constraintCharacterOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_character_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to the button that was missing; when all four are
    // found the block returns and the throw below is never reached.
    missingId: {
      id = R.id.btnLoadCharacter;
      Button btnLoadCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadCharacter == null) {
        break missingId;
      }

      id = R.id.btnNewAcceleratedCharacter;
      Button btnNewAcceleratedCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewAcceleratedCharacter == null) {
        break missingId;
      }

      id = R.id.btnNewCondensedCharacter;
      Button btnNewCondensedCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCondensedCharacter == null) {
        break missingId;
      }

      id = R.id.btnNewCoreCharacter;
      Button btnNewCoreCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCoreCharacter == null) {
        break missingId;
      }

      // No lookup is needed for this view, so it cannot cause the missing-view exception; the cast
      // does require a ConstraintLayout root.
      ConstraintLayout constraintCharacterOptions = (ConstraintLayout) rootView;

      return new FragmentCharacterOptionsBinding((ConstraintLayout) rootView, btnLoadCharacter,
          btnNewAcceleratedCharacter, btnNewCondensedCharacter, btnNewCoreCharacter,
          constraintCharacterOptions);
    }
    // Turns the numeric ID left by the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
