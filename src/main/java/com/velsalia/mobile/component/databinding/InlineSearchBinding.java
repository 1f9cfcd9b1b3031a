package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.AppUtils;
import com.velsalia.mobile.component.R;

/**
 * Holds the root, two image views, a divider and the search field.
 */
public final class InlineSearchBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  public final View dividerView;

  public final AppCompatEditText searchEditText;

  public InlineSearchBinding(View rootView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, View dividerView, AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.dividerView = dividerView;
    this.searchEditText = searchEditText;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * The order is first_image_view, second_image_view, divider, search_edit_text. On failure id
   * still holds the failing id, so the exception names it.
   */
  public static InlineSearchBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.first_image_view;
      AppCompatImageView firstImageView = AppUtils.findViewByIdDeep(view, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView secondImageView = AppUtils.findViewByIdDeep(view, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = AppUtils.findViewByIdDeep(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = AppUtils.findViewByIdDeep(view, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The arguments follow the constructor order. The two image views share a type, so swapping
      // them would still compile.
      return new InlineSearchBinding(view, firstImageView, secondImageView, divider,
          searchEditText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
