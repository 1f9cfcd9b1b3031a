/*
 * Binds a swipe page layout by finding its next and previous image views under fixed IDs and
 * keeping both beside the root in public final fields. bind requires both. If either lookup
 * returns null, it throws NullPointerException with that ID's resource name, and getView returns
 * the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.d_2;

public final class SwipePageBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatImageView nextSection;

  public final AppCompatImageView prevSection;

  public SwipePageBinding(View rootView, AppCompatImageView nextSection,
      AppCompatImageView prevSection) {
    this.rootView = rootView;
    this.nextSection = nextSection;
    this.prevSection = prevSection;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static SwipePageBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131364406;
      // nextSection is looked up first, so if both views are absent the error names the
      // nextSection ID.
      AppCompatImageView nextSection = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (nextSection == null) {
        break missingId;
      }

      id = 2131364533;
      AppCompatImageView prevSection = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (prevSection == null) {
        break missingId;
      }

      return new SwipePageBinding(rootView, nextSection, prevSection);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
