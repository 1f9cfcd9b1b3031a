package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

/**
 * The root is itself the ConstraintLayout and getView() returns it, so there is no separate View
 * root field.
 */
public final class MultiSaveButtonBinding implements ViewProvider {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatButton saveButton;

  public final View separatorView;

  public MultiSaveButtonBinding(ConstraintLayout rootLayout,
      AppCompatImageView iconImage, AppCompatButton saveButton,
      View separatorView) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.saveButton = saveButton;
    this.separatorView = separatorView;
  }

  @Override
  public View getView() {
    return rootLayout;
  }

  public static MultiSaveButtonBinding bind(View rootView) {
    int id;
    missingId: {
      AppCompatImageView iconImage = (AppCompatImageView) d_2.q(rootView, 2131362290);
      if (iconImage == null) {
        id = 2131362290;
        break missingId;
      }
      AppCompatButton saveButton = (AppCompatButton) d_2.q(rootView, 2131362427);
      if (saveButton == null) {
        id = 2131362427;
        break missingId;
      }
      // This cast sits between lookups. A root of another class therefore fails with
      // ClassCastException only after the icon and button were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      View separatorView = d_2.q(rootView, 2131362962);
      if (separatorView == null) {
        id = 2131362962;
        break missingId;
      }
      return new MultiSaveButtonBinding(rootLayout, iconImage, saveButton, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
