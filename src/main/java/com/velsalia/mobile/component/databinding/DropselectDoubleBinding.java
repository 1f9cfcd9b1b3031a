/*
 * Holds ready references to the views of a layout with two side-by-side selection fields. The
 * static bind method searches the given root for nine ids in a fixed order and throws at the first
 * one that is absent. Otherwise it builds an immutable holder whose getView returns that same
 * root. Six text views are kept in fields; two plain views and a guideline are looked up only so
 * that their absence fails the bind.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;

public final class DropselectDoubleBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView dropselectDoubleLabelLeftMandatory;

  public final AppCompatTextView dropselectDoubleLabelRightMandatory;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public DropselectDoubleBinding(View rootView, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView dropselectDoubleLabelLeftMandatory,
      AppCompatTextView dropselectDoubleLabelRightMandatory, AppCompatTextView textView5,
      AppCompatTextView textView6) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.dropselectDoubleLabelLeftMandatory = dropselectDoubleLabelLeftMandatory;
    this.dropselectDoubleLabelRightMandatory = dropselectDoubleLabelRightMandatory;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Never returns null: either every view is found, or a NullPointerException names the first
   * missing id. A view of the wrong class makes its cast throw ClassCastException instead.
   */
  public static DropselectDoubleBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = 2131362968;
      View iconDown2 = d_2.findViewByIdDeep(rootView, id);
      if (iconDown2 == null) {
        break missingId;
      }
      id = 2131362972;
      View iconRight = d_2.findViewByIdDeep(rootView, id);
      if (iconRight == null) {
        break missingId;
      }
      id = 2131363051;
      AppCompatTextView textView1 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textView1 == null) {
        break missingId;
      }
      id = 2131363052;
      AppCompatTextView textView2 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = 2131363085;
      AppCompatTextView dropselectDoubleLabelLeftMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropselectDoubleLabelLeftMandatory == null) {
        break missingId;
      }
      id = 2131363086;
      AppCompatTextView dropselectDoubleLabelRightMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (dropselectDoubleLabelRightMandatory == null) {
        break missingId;
      }
      id = 2131363427;
      Guideline guideline = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (guideline == null) {
        break missingId;
      }
      id = 2131365288;
      // Fields are filled by position: the view found here goes into textView5, and the one found
      // next goes into textView6.
      AppCompatTextView textView6 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = 2131365289;
      AppCompatTextView textView7 = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new DropselectDoubleBinding(rootView, textView1, textView2, dropselectDoubleLabelLeftMandatory, dropselectDoubleLabelRightMandatory,
          textView6, textView7);
    }
    // Reached only through a break; the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
