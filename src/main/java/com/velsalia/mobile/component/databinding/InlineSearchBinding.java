/*
 * Binds an inline search bar made of two image buttons, a divider and a text input. bind checks
 * the four ids in a fixed order, stores every found view beside the root and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class InlineSearchBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView buttonFilter;

  /**
   * Taken from second_image_view; buttonFilter comes from first_image_view, so swapping those ids
   * swaps the two buttons.
   */
  public final AppCompatImageView buttonSuspendedFilter;

  public final View dividerView;

  public final AppCompatEditText etInputSearch;

  public InlineSearchBinding(View rootView, AppCompatImageView buttonFilter,
      AppCompatImageView buttonSuspendedFilter, View dividerView, AppCompatEditText etInputSearch) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonSuspendedFilter = buttonSuspendedFilter;
    this.dividerView = dividerView;
    this.etInputSearch = etInputSearch;
  }

  @Override
  public View getView() {
    return rootView;
  }

  public static InlineSearchBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.first_image_view;
      AppCompatImageView buttonFilter = d_2.findViewByIdDeep(view, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      AppCompatImageView buttonSuspendedFilter = d_2.findViewByIdDeep(view, id);
      if (buttonSuspendedFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = d_2.findViewByIdDeep(view, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText etInputSearch = d_2.findViewByIdDeep(view, id);
      if (etInputSearch == null) {
        break missingId;
      }

      // The view found under id divider is stored here as dividerView, unlike other bindings in
      // this package where a divider is only checked.
      return new InlineSearchBinding(view, buttonFilter, buttonSuspendedFilter, divider,
          etInputSearch);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
