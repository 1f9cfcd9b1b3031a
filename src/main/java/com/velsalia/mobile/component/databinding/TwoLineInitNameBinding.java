/*
 * Validates a two-line row with an avatar frame and exposes its container, six text views and the
 * frame as public final fields. bind looks up ten children in a set order; a title
 * ConstraintLayout and a guideline are required but not passed to the constructor. The first null
 * lookup ends bind with a NullPointerException naming that ID, and later IDs go unchecked. getView
 * returns the root given to bind or to the constructor.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineInitNameBinding implements ViewProvider {
  public final View rootView;

  public final ConstraintLayout containerLayout;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView fourthTextView;

  public final AppCompatTextView fifthTextView;

  public final AppCompatTextView sixthTextView;

  /**
   * Checked last in bind, so a missing avatar frame is reported only when every other required
   * view is present.
   */
  public final FrameLayout avatarFrame;

  /**
   * Stores its arguments as given without checks; only bind ensures that every field is non-null.
   */
  public TwoLineInitNameBinding(View rootView,
      ConstraintLayout containerLayout, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      AppCompatTextView fourthTextView, AppCompatTextView fifthTextView,
      AppCompatTextView sixthTextView, FrameLayout avatarFrame) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.avatarFrame = avatarFrame;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineInitNameBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362724;
      // Checked first; if it is absent, no other ID is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362809;
      ConstraintLayout titleLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131363424;
      // Same guideline ID as in TwoLineButtonMoreBinding.bind; here it is required but not stored.
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131364206;
      // The six text IDs run consecutively from 2131364206 to 2131364211, each cast to
      // AppCompatTextView. A view of another class at any of them throws ClassCastException
      // instead of producing the missing-view error.
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364207;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364208;
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364209;
      AppCompatTextView fourthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131364210;
      AppCompatTextView fifthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131364211;
      AppCompatTextView sixthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131365059;
      FrameLayout avatarFrame = (FrameLayout) d_2.findViewByIdDeep(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      return new TwoLineInitNameBinding(rootView, containerLayout, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView, avatarFrame);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
