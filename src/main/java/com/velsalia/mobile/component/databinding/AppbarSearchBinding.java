package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

/**
 * Holds the views of one search app bar. When built by bind, every field is non-null.
 */
public final class AppbarSearchBinding implements ViewProvider {
  public final ConstraintLayout container;

  public final View rootView;

  public final AppCompatEditText searchEditText;

  public final AppCompatTextView titleText;

  public AppbarSearchBinding(View rootView,
      AppCompatEditText searchEditText, AppCompatTextView titleText,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.titleText = titleText;
    this.container = container;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Looks up the required children in order and stops at the first one that is missing. A child of
   * the wrong type fails its cast with ClassCastException instead.
   */
  public static AppbarSearchBinding bind(View rootView) {
    // id always holds the last id tried, so the exception message names the first missing view.
    int id;
    missingId: {
      id = 2131361974;
      AppCompatEditText searchEditText = (AppCompatEditText) d_2.q(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131361975;
      AppCompatTextView titleText = (AppCompatTextView) d_2.q(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362625;
      ConstraintLayout container = (ConstraintLayout) d_2.q(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new AppbarSearchBinding(rootView, searchEditText, titleText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
