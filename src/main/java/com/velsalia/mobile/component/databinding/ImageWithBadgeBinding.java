/*
 * Binds an image with a badge text: bind requires badge_image_view then badge_view, stores both
 * beside the root and, when one is absent, throws a NullPointerException carrying its resource
 * name.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ImageWithBadgeBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textValue;

  public ImageWithBadgeBinding(View rootView, AppCompatImageView imageView,
      AppCompatTextView textValue) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textValue = textValue;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static ImageWithBadgeBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.badge_image_view;
      AppCompatImageView imageView = d_2.findViewByIdDeep(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.badge_view;
      // The badge text is required as well; if only the image is found, id already holds
      // badge_view and the message names that one.
      AppCompatTextView textValue = d_2.findViewByIdDeep(view, id);
      if (textValue == null) {
        break missingId;
      }

      return new ImageWithBadgeBinding(view, imageView, textValue);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
