package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;

/**
 * Binds a double drop-select row with an image and a divider. Every field is final and assigned
 * once.
 */
public final class DropselectDoubleNoLabelBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView imageView;

  public final View dividerView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  @Override
  public final View getView() {
    return rootView;
  }

  public DropselectDoubleNoLabelBinding(View rootView,
      AppCompatImageView imageView, View dividerView,
      AppCompatTextView textView1, AppCompatTextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public static DropselectDoubleNoLabelBinding bind(View rootView) {
    int id;
    // Each id is set before its call. After a break, id names the absent view for the message.
    missingId: {
      id = 2131362311;
      AppCompatImageView imageView = (AppCompatImageView) d_2.q(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = 2131362962;
      // This view is held as a plain View with no cast, so any view type under this id is
      // accepted.
      View dividerView = d_2.q(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      id = 2131365999;
      AppCompatTextView textView1 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = 2131366001;
      AppCompatTextView textView2 = (AppCompatTextView) d_2.q(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters.
      return new DropselectDoubleNoLabelBinding(rootView, imageView, dividerView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
