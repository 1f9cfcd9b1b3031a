/*
 * Validates a two-line row by requiring a ConstraintLayout, an image view and four text views
 * under fixed IDs, then wraps just the root view without keeping any child reference. The lookups
 * run in a set order, and the first null result makes bind throw NullPointerException naming that
 * ID. getView returns the stored root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class TwoLineFloatingBinding implements ViewProvider {
  public final View rootView;

  public TwoLineFloatingBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineFloatingBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362808;
      ConstraintLayout rootContentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (rootContentLayout == null) {
        break missingId;
      }

      id = 2131364204;
      AppCompatImageView firstImageView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      // IDs 2131364219, 2131364220, 2131364222 and 2131364226 are also looked up as
      // AppCompatTextView in TwoLineNewUiBinding.bind.
      id = 2131364219;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364220;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364222;
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364226;
      AppCompatTextView forthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (forthTextView == null) {
        break missingId;
      }

      return new TwoLineFloatingBinding(rootView);
    }
    // For example, a root lacking only the forthTextView child passes the first five checks and
    // reports 2131364226 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
