/*
 * Holds references to the four views of a two-name selection row with a filter button and a
 * divider. The static bind looks up each id under the given root in order and throws, naming the
 * first one that is missing. Otherwise it returns an immutable holder whose getView returns the
 * root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;

public final class DropselectDoubleNoLabelBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView buttonFilter;

  public final View divider;

  public final AppCompatTextView tvSelectedFirstName;

  public final AppCompatTextView tvSelectedSecondName;

  @Override
  public final View getView() {
    return rootView;
  }

  public DropselectDoubleNoLabelBinding(View rootView,
      AppCompatImageView buttonFilter, View divider,
      AppCompatTextView tvSelectedFirstName, AppCompatTextView tvSelectedSecondName) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.divider = divider;
    this.tvSelectedFirstName = tvSelectedFirstName;
    this.tvSelectedSecondName = tvSelectedSecondName;
  }

  /**
   * Every looked-up view is stored, so the holder's fields map one to one to the four ids checked.
   */
  public static DropselectDoubleNoLabelBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362311;
      AppCompatImageView buttonFilter = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }
      id = 2131362962;
      // Kept as a plain View, so any view class under this id satisfies the lookup without a cast.
      View divider = d_2.findViewByIdDeep(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = 2131365999;
      AppCompatTextView tvSelectedFirstName = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tvSelectedFirstName == null) {
        break missingId;
      }
      id = 2131366001;
      AppCompatTextView tvSelectedSecondName = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (tvSelectedSecondName == null) {
        break missingId;
      }

      return new DropselectDoubleNoLabelBinding(rootView, buttonFilter, divider, tvSelectedFirstName,
          tvSelectedSecondName);
    }
    // The message names the id held when the block was left, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
