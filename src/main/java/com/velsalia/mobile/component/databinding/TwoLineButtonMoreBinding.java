/*
 * Checks that a two-line row holds six required children under fixed IDs, then wraps only the root
 * view and exposes no child fields, so callers reach the children through the root themselves.
 * bind throws NullPointerException naming the first ID whose lookup returned null, and getView
 * returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineButtonMoreBinding implements ViewProvider {
  public final View rootView;

  public TwoLineButtonMoreBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineButtonMoreBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362807;
      ConstraintLayout rootContentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (rootContentLayout == null) {
        break missingId;
      }

      id = 2131363021;
      // Untyped lookup: a view of any class at this ID passes, whereas the other five lookups also
      // demand a specific class through their casts.
      View contentLayout = d_2.findViewByIdDeep(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363424;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131364200;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364201;
      AppCompatImageView firstIconImageView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (firstIconImageView == null) {
        break missingId;
      }

      id = 2131364202;
      // The view at this ID must be an AppCompatTextView or a subclass, or the cast throws
      // ClassCastException before the null check.
      AppCompatTextView secondIconImageView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondIconImageView == null) {
        break missingId;
      }

      return new TwoLineButtonMoreBinding(rootView);
    }
    // Reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
