/*
 * Gives typed access to the children of an inflated checkbox row: a guideline, a divider, a
 * checkbox and six text views, with the row root exposed through getView. The static bind method
 * looks up every required child of the given root in a fixed order. It stops at the first lookup
 * that returns null and throws with that child's resource name; otherwise it hands the found views
 * to the constructor. Once built, the binding only holds references, so nothing in it changes
 * after bind returns.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineWithCheckedBoxNewUiBinding implements ViewProvider {
  public final View rootView;

  public final Guideline guideline;

  public final View divider;

  public final AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView listTwoLineWithCheckedBoxTextSubheadline;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  /**
   * Assigns each view as passed and performs no null checks, so callers other than bind must
   * supply non-null views themselves.
   */
  public TwoLineWithCheckedBoxNewUiBinding(View rootView, Guideline guideline,
      View divider, AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView listTwoLineWithCheckedBoxTextSubheadline,
      AppCompatTextView fifthText, AppCompatTextView sixthText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.divider = divider;
    this.listTwoLineWithCheckedBoxCheckbox = listTwoLineWithCheckedBoxCheckbox;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.listTwoLineWithCheckedBoxTextSubheadline = listTwoLineWithCheckedBoxTextSubheadline;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  public final View getView() {
    // Returns the same root that was passed in, without any lookup, so repeated calls yield one
    // object.
    return rootView;
  }

  public static TwoLineWithCheckedBoxNewUiBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be turned into a resource name below.
    int id;
    missingId: {
      id = 2131362633;
      // The card and the content layout must exist for bind to succeed, even though the binding
      // stores neither of them.
      CardView cardView = (CardView) d_2.findViewByIdDeep(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362808;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363432;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131364175;
      View divider = d_2.findViewByIdDeep(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364227;
      AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox = (AppCompatCheckBox) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithCheckedBoxCheckbox == null) {
        break missingId;
      }

      id = 2131364228;
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364229;
      AppCompatTextView secondText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364230;
      AppCompatTextView thirdText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364231;
      AppCompatTextView listTwoLineWithCheckedBoxTextSubheadline = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithCheckedBoxTextSubheadline == null) {
        break missingId;
      }

      id = 2131364232;
      AppCompatTextView fifthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364233;
      AppCompatTextView sixthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the arguments are positional, so
      // their order must match the constructor's parameter list.
      return new TwoLineWithCheckedBoxNewUiBinding(rootView, guideline, divider, listTwoLineWithCheckedBoxCheckbox,
          firstText, secondText, thirdText, listTwoLineWithCheckedBoxTextSubheadline, fifthText, sixthText);
    }
    // Example: if the first five lookups succeed and 2131364228 returns null, the break leaves id
    // at 2131364228 and the message names that resource; children after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
