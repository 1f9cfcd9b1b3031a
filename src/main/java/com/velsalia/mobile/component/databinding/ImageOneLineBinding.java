/*
 * Binds a row of one image and one line of text: bind requires the container, the text and the
 * image, in that order, keeps the last two and throws a NullPointerException naming the first id
 * it could not find.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class ImageOneLineBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView textView;

  public final AppCompatImageView imageView;

  /**
   * Takes the image before the text, the reverse of the field order, so arguments have to be
   * passed by type and not by field position.
   */
  public ImageOneLineBinding(View rootView, AppCompatImageView imageView,
      AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static ImageOneLineBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.image_one_line_container;
      ConstraintLayout container = d_2.findViewByIdDeep(view, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.one_line_text_view;
      AppCompatTextView textView = d_2.findViewByIdDeep(view, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = d_2.findViewByIdDeep(view, id);
      if (image == null) {
        break missingId;
      }

      return new ImageOneLineBinding(view, image, textView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
