package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.d_2;

/**
 * Binding for a page with two image views, both required.
 */
public final class SwipePageBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  public SwipePageBinding(View rootView, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * If both images are absent, only the first ID is named, because checking stops at the first
   * break.
   */
  public static SwipePageBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131364406;
      AppCompatImageView firstImageView = (AppCompatImageView) d_2.q(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131364533;
      AppCompatImageView secondImageView = (AppCompatImageView) d_2.q(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      return new SwipePageBinding(rootView, firstImageView, secondImageView);
    }
    // Reached only by a break, because the block otherwise returns the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
