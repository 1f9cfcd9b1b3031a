/*
 * Validates a two-line list row layout and exposes its divider, one guideline and six text views
 * as public final fields. bind looks up twelve children in a fixed order. Three ConstraintLayouts
 * and a second guideline must be present, but they are not passed to the constructor. Any null
 * lookup ends the search at once and becomes a NullPointerException naming that ID, so the
 * remaining IDs are never checked. getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineBinding implements ViewProvider {
  public final View rootView;

  /**
   * Typed as plain View, so a widget of any class placed at its ID satisfies bind.
   */
  public final View dividerListTwoLineWithIconText;

  public final Guideline guideline;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView fourthTextView;

  public final AppCompatTextView fifthTextView;

  public final AppCompatTextView sixthTextView;

  /**
   * Performs no null checks, so a binding built here directly, rather than through bind, can hold
   * null children.
   */
  public TwoLineBinding(View rootView, View dividerListTwoLineWithIconText,
      Guideline guideline, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      AppCompatTextView fourthTextView, AppCompatTextView fifthTextView,
      AppCompatTextView sixthTextView) {
    this.rootView = rootView;
    this.dividerListTwoLineWithIconText = dividerListTwoLineWithIconText;
    this.guideline = guideline;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362637;
      ConstraintLayout rootContentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (rootContentLayout == null) {
        break missingId;
      }

      id = 2131362810;
      ConstraintLayout secondLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362827;
      ConstraintLayout thirdLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131363004;
      // There is no cast here, so unlike the other lookups this one cannot fail with
      // ClassCastException; only a null result stops bind.
      View dividerListTwoLineWithIconText = d_2.findViewByIdDeep(rootView, id);
      if (dividerListTwoLineWithIconText == null) {
        break missingId;
      }

      id = 2131363432;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131363448;
      // Required for bind to succeed, though only the first guideline is handed to the
      // constructor.
      Guideline guideline2 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131364241;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364243;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364245;
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView fourthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131364251;
      AppCompatTextView fifthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131364252;
      AppCompatTextView sixthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      return new TwoLineBinding(rootView, dividerListTwoLineWithIconText, guideline, firstTextView, secondTextView,
          thirdTextView, fourthTextView, fifthTextView, sixthTextView);
    }
    // The reported ID is whichever lookup failed first in the order above. For example, a row
    // missing both guidelines reports 2131363432.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
