/*
 * Binds a save control made of a save button, a drop-down image and a divider. The root view
 * itself is the ConstraintLayout container. bind checks the two buttons, casts the root, then
 * checks the divider. A failed lookup throws with the missing id's name. getView returns the cast
 * root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class MultiSaveButtonBinding implements ViewProvider {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView buttonDropDown;

  public final AppCompatButton buttonSave;

  public final View divider;

  public MultiSaveButtonBinding(ConstraintLayout rootLayout,
      AppCompatImageView buttonDropDown, AppCompatButton buttonSave,
      View divider) {
    this.rootLayout = rootLayout;
    this.buttonDropDown = buttonDropDown;
    this.buttonSave = buttonSave;
    this.divider = divider;
  }

  @Override
  public View getView() {
    return rootLayout;
  }

  /**
   * The root is cast only after both button lookups succeed. A missing button is reported as a
   * missing view even when the root is not a ConstraintLayout.
   */
  public static MultiSaveButtonBinding bind(View rootView) {
    int id;
    missingId: {
      AppCompatImageView buttonDropDown = (AppCompatImageView) d_2.findViewByIdDeep(rootView, 2131362290);
      if (buttonDropDown == null) {
        id = 2131362290;
        break missingId;
      }
      AppCompatButton buttonSave = (AppCompatButton) d_2.findViewByIdDeep(rootView, 2131362427);
      if (buttonSave == null) {
        id = 2131362427;
        break missingId;
      }
      // Needs no null check, because rootView came from the caller. A root of any other class
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      View divider = d_2.findViewByIdDeep(rootView, 2131362962);
      if (divider == null) {
        id = 2131362962;
        break missingId;
      }
      // rootLayout is the same object as rootView, now typed as ConstraintLayout for the field.
      return new MultiSaveButtonBinding(rootLayout, buttonDropDown, buttonSave, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
