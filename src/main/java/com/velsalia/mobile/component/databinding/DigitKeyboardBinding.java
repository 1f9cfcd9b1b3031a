/*
 * Binds a numeric keypad laid out in a ConstraintLayout: text keys, a backspace image button, a
 * secondary image button with a secondary text, and the root layout. bind walks nineteen required
 * ids under the root in a fixed order and throws a NullPointerException for the first one not
 * found. The order is three barriers, then the ten digit texts with the backspace button slotted
 * in after the seventh, then the secondary pair and three guidelines. It then casts the root to
 * ConstraintLayout and passes it both as rootLayout and as mainContainer, so those two fields
 * always refer to the same object.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

public final class DigitKeyboardBinding implements ViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * Field numbers and digit ids drift apart. btn5 holds digit_4_text, btn6 digit_5_text, btn7
   * digit_6_text, btn9 digit_7_text, btn10 digit_8_text, btn11 digit_9_text, btn12 digit_10_text
   * and btn13 secondary_text.
   */
  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn9;

  /**
   * btn4 is bound to R.id.backspace_button and btn8 to R.id.secondary_button; these are the only
   * two ImageButton fields.
   */
  @NonNull
  public final ImageButton btn4;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  @NonNull
  public final TextView btn12;

  @NonNull
  public final ImageButton btn8;

  @NonNull
  public final TextView btn13;

  /**
   * Always the same object as rootLayout, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Mostly TextView parameters, so swapping two of them still compiles. btn4 sits
   * between btn9 and btn10, not after the digits.
   */
  public DigitKeyboardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btn1,
                              @NonNull TextView btn2, @NonNull TextView btn3,
                              @NonNull TextView btn5, @NonNull TextView btn6,
                              @NonNull TextView btn7, @NonNull TextView btn9,
                              @NonNull ImageButton btn4, @NonNull TextView btn10,
                              @NonNull TextView btn11, @NonNull TextView btn12,
                              @NonNull ImageButton btn8,
                              @NonNull TextView btn13,
                              @NonNull ConstraintLayout mainContainer) {
    this.rootLayout = rootLayout;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn9 = btn9;
    this.btn4 = btn4;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn8 = btn8;
    this.btn13 = btn13;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public View getView() {
    return rootLayout;
  }

  @NonNull
  public static DigitKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barriers and guidelines must be present for bind to succeed. Their lookups begin the
      // sequence, so a missing barrier is reported before any missing key.
      id = R.id.barrier_1;
      Barrier barrier1 = (Barrier) d_2.findViewByIdDeep(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = (Barrier) d_2.findViewByIdDeep(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = (Barrier) d_2.findViewByIdDeep(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.digit_1_text;
      TextView btn1 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.digit_2_text;
      TextView btn2 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.digit_3_text;
      TextView btn3 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.digit_4_text;
      TextView btn5 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.digit_5_text;
      TextView btn6 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.digit_6_text;
      TextView btn7 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.digit_7_text;
      TextView btn9 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // The backspace lookup runs between digit_7_text and digit_8_text, so its failure is
      // reported ahead of the last three digits.
      id = R.id.backspace_button;
      ImageButton btn4 = (ImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.digit_8_text;
      TextView btn10 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.digit_9_text;
      TextView btn11 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.digit_10_text;
      TextView btn12 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ImageButton btn8 = (ImageButton) d_2.findViewByIdDeep(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView btn13 = (TextView) d_2.findViewByIdDeep(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.vertical_23;
      Guideline vertical23 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (vertical23 == null) {
        break missingId;
      }

      id = R.id.vertical_45;
      Guideline vertical45 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (vertical45 == null) {
        break missingId;
      }

      id = R.id.vertical_67;
      Guideline vertical67 = (Guideline) d_2.findViewByIdDeep(rootView, id);
      if (vertical67 == null) {
        break missingId;
      }

      // Unlike the child lookups, this cast has no null path. A root that is not a
      // ConstraintLayout throws ClassCastException after all nineteen lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Argument order follows the constructor exactly, including btn4 after btn9 and rootLayout
      // repeated at the end as mainContainer.
      return new DigitKeyboardBinding(rootLayout, btn1, btn2, btn3, btn5,
          btn6, btn7, btn9, btn4, btn10, btn11, btn12,
          btn8, btn13, rootLayout);
    }
    // With id last set before the failed lookup, a keypad missing vertical_67 gets through
    // eighteen checks and then reports id/vertical_67.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
