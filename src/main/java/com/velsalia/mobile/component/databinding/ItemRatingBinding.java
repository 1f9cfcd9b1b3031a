/*
 * Checks that the rating item holds a ratingImage child, then wraps the root ConstraintLayout.
 * Unlike the other bindings here, it keeps the found image view in ratingImage. getRoot and
 * getView both return the same root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ItemRatingBinding implements ViewProvider {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ratingImage;

  public ItemRatingBinding(ConstraintLayout rootView, AppCompatImageView ratingImage
      ) {
    this.rootView = rootView;
    this.ratingImage = ratingImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static ItemRatingBinding bind(View view) {
    int id;
    // The labeled block gives a single exit for failures. A missing view records its id and breaks
    // out to the shared throw below, while success returns from inside the block.
    missingId: {
      AppCompatImageView ratingImage = (AppCompatImageView) d_2.findViewByIdDeep(view, 2131363581);
      if (ratingImage == null) {
        id = 2131363581;
        break missingId;
      }

      // The root cast happens only after the child is found, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ItemRatingBinding((ConstraintLayout) view, ratingImage);
    }
    // Reached only through the break, so id always holds the id of the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
