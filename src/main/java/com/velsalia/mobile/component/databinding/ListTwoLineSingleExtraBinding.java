/*
 * Binds a two-line row with a divider and four text views, and also exposes the row's
 * ConstraintLayout, which the other row bindings here only check. bind resolves six ids in order
 * and stops at the first null lookup. It then throws with that id's resource name. getView returns
 * the root view, which may differ from the layout field.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class ListTwoLineSingleExtraBinding implements ViewProvider {
  public final View rootView;

  /**
   * The layout with id 2131362723 as found under the root, kept so callers can change the
   * container itself.
   */
  public final ConstraintLayout layout;

  public final View dividerListOneLineSingleExtra;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public ListTwoLineSingleExtraBinding(View rootView,
      ConstraintLayout layout, View dividerListOneLineSingleExtra,
      AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.layout = layout;
    this.dividerListOneLineSingleExtra = dividerListOneLineSingleExtra;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  public View getView() {
    return rootView;
  }

  /**
   * Lookup order matters only for the error message. With the third and fourth texts both missing,
   * the message names 2131364217.
   */
  public static ListTwoLineSingleExtraBinding bind(View rootView) {
    int id;
    missingId: {
      // Unlike the sibling row bindings, this lookup's result is passed on to the constructor.
      ConstraintLayout layout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362723);
      if (layout == null) {
        id = 2131362723;
        break missingId;
      }
      View dividerListOneLineSingleExtra = d_2.findViewByIdDeep(rootView, 2131363001);
      if (dividerListOneLineSingleExtra == null) {
        id = 2131363001;
        break missingId;
      }
      AppCompatTextView firstText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364215);
      if (firstText == null) {
        id = 2131364215;
        break missingId;
      }
      AppCompatTextView secondText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364216);
      if (secondText == null) {
        id = 2131364216;
        break missingId;
      }
      AppCompatTextView thirdText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364217);
      if (thirdText == null) {
        id = 2131364217;
        break missingId;
      }
      AppCompatTextView fourthText = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364218);
      if (fourthText == null) {
        id = 2131364218;
        break missingId;
      }
      // All six looked-up views plus the root go in, in the same order the fields are declared.
      return new ListTwoLineSingleExtraBinding(rootView, layout, dividerListOneLineSingleExtra, firstText,
          secondText, thirdText, fourthText);
    }
    // Resolves the recorded id to a name; this needs the root's resources to contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
