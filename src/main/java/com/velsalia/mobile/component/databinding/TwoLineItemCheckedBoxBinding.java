/*
 * Validates a two-line row with a checkbox and exposes the checkbox, three text views and a
 * subheadline as public final fields. bind checks ten children in a fixed order. Among them, a
 * container, a barrier, an untyped layout view and two guidelines must exist but are not handed to
 * the constructor. A null lookup ends bind with a NullPointerException naming that ID, and getView
 * returns the stored root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineItemCheckedBoxBinding implements ViewProvider {
  public final View rootView;

  /**
   * A framework CheckBox, unlike the AppCompatCheckBox in TwoLineWithCheckedBoxBinding. The view
   * at this ID must be a CheckBox or a subclass for the cast in bind to pass.
   */
  public final CheckBox checkbox;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView subheadline;

  /**
   * Assigns its arguments without checks; a binding built here rather than through bind may hold
   * null views.
   */
  public TwoLineItemCheckedBoxBinding(View rootView, CheckBox checkbox,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView subheadline) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.subheadline = subheadline;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineItemCheckedBoxBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362554;
      CheckBox checkbox = (CheckBox) d_2.findViewByIdDeep(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131362617;
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362821;
      // This ConstraintLayout Barrier must be present for bind to succeed, even though no field
      // keeps it.
      Barrier barrier = (Barrier) d_2.findViewByIdDeep(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362825;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362826;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362962;
      // Plain View lookup with no cast, so a view of any class at this ID is accepted.
      View secondLayout = d_2.findViewByIdDeep(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363551;
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364902;
      Guideline guideline2 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131365067;
      AppCompatTextView subheadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (subheadline == null) {
        break missingId;
      }

      id = 2131366064;
      Guideline guideline3 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      return new TwoLineItemCheckedBoxBinding(rootView, checkbox, firstTextView, secondTextView,
          thirdTextView, subheadline);
    }
    // For example, if only the subheadline is absent, the first eight checks pass and the message
    // names 2131365067.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
