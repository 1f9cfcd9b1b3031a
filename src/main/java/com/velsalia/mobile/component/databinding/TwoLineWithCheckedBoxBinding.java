/*
 * Validates a two-line row with an AppCompat checkbox and exposes one guideline, the checkbox and
 * four text views as public final fields. bind also requires a root content ConstraintLayout,
 * which is checked first but not stored. All seven lookups run in ascending ID order. Any null
 * lookup stops bind with a NullPointerException naming that ID, and getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class TwoLineWithCheckedBoxBinding implements ViewProvider {
  public final View rootView;

  /**
   * Same guideline ID as the one TwoLineBinding keeps in its guideline field.
   */
  public final Guideline guideline;

  public final AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView fourthTextView;

  /**
   * The constructor checks nothing, so a binding created here instead of through bind may carry
   * null views.
   */
  public TwoLineWithCheckedBoxBinding(View rootView, Guideline guideline,
      AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView,
      AppCompatTextView fourthTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.listTwoLineWithCheckedBoxCheckbox = listTwoLineWithCheckedBoxCheckbox;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineWithCheckedBoxBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362808;
      // Same ID as the root content layout required by TwoLineFloatingBinding.bind.
      ConstraintLayout rootContentLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (rootContentLayout == null) {
        break missingId;
      }

      id = 2131363432;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131364227;
      // Must be an AppCompatCheckBox or a subclass; a plain CheckBox at this ID would make the
      // cast throw ClassCastException.
      AppCompatCheckBox listTwoLineWithCheckedBoxCheckbox = (AppCompatCheckBox) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineWithCheckedBoxCheckbox == null) {
        break missingId;
      }

      id = 2131364228;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364229;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364230;
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364231;
      AppCompatTextView fourthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      return new TwoLineWithCheckedBoxBinding(rootView, guideline, listTwoLineWithCheckedBoxCheckbox, firstTextView,
          secondTextView, thirdTextView, fourthTextView);
    }
    // id names the first lookup that returned null. For example, a root missing only the fourth
    // text view reports 2131364231.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
