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

/**
 * Keypad on one ConstraintLayout: ten digit text views, a backspace button, and a secondary button
 * with its text.
 */
public final class DigitKeyboardBinding implements ViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView digit1Text;

  @NonNull
  public final TextView digit2Text;

  @NonNull
  public final TextView digit3Text;

  @NonNull
  public final TextView digit4Text;

  @NonNull
  public final TextView digit5Text;

  @NonNull
  public final TextView digit6Text;

  @NonNull
  public final TextView digit7Text;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final TextView digit8Text;

  @NonNull
  public final TextView digit9Text;

  @NonNull
  public final TextView digit10Text;

  @NonNull
  public final ImageButton secondaryButton;

  @NonNull
  public final TextView secondaryText;

  /**
   * Same instance as rootLayout, not a child looked up by ID.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Mostly TextView parameters, so swapping two of them still compiles. backspaceButton sits
   * between digit7Text and digit8Text, not after the digits.
   */
  public DigitKeyboardBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView digit1Text,
                              @NonNull TextView digit2Text, @NonNull TextView digit3Text,
                              @NonNull TextView digit4Text, @NonNull TextView digit5Text,
                              @NonNull TextView digit6Text, @NonNull TextView digit7Text,
                              @NonNull ImageButton backspaceButton, @NonNull TextView digit8Text,
                              @NonNull TextView digit9Text, @NonNull TextView digit10Text,
                              @NonNull ImageButton secondaryButton,
                              @NonNull TextView secondaryText,
                              @NonNull ConstraintLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.digit1Text = digit1Text;
    this.digit2Text = digit2Text;
    this.digit3Text = digit3Text;
    this.digit4Text = digit4Text;
    this.digit5Text = digit5Text;
    this.digit6Text = digit6Text;
    this.digit7Text = digit7Text;
    this.backspaceButton = backspaceButton;
    this.digit8Text = digit8Text;
    this.digit9Text = digit9Text;
    this.digit10Text = digit10Text;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.containerLayout = containerLayout;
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
      // A null result for any of the three barriers makes bind throw. No field keeps them.
      id = R.id.barrier_1;
      Barrier barrier1 = (Barrier) d_2.q(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = (Barrier) d_2.q(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier_3;
      Barrier barrier3 = (Barrier) d_2.q(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.digit_1_text;
      TextView digit1Text = (TextView) d_2.q(rootView, id);
      if (digit1Text == null) {
        break missingId;
      }

      id = R.id.digit_2_text;
      TextView digit2Text = (TextView) d_2.q(rootView, id);
      if (digit2Text == null) {
        break missingId;
      }

      id = R.id.digit_3_text;
      TextView digit3Text = (TextView) d_2.q(rootView, id);
      if (digit3Text == null) {
        break missingId;
      }

      id = R.id.digit_4_text;
      TextView digit4Text = (TextView) d_2.q(rootView, id);
      if (digit4Text == null) {
        break missingId;
      }

      id = R.id.digit_5_text;
      TextView digit5Text = (TextView) d_2.q(rootView, id);
      if (digit5Text == null) {
        break missingId;
      }

      id = R.id.digit_6_text;
      TextView digit6Text = (TextView) d_2.q(rootView, id);
      if (digit6Text == null) {
        break missingId;
      }

      id = R.id.digit_7_text;
      TextView digit7Text = (TextView) d_2.q(rootView, id);
      if (digit7Text == null) {
        break missingId;
      }

      id = R.id.backspace_button;
      ImageButton backspaceButton = (ImageButton) d_2.q(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = R.id.digit_8_text;
      TextView digit8Text = (TextView) d_2.q(rootView, id);
      if (digit8Text == null) {
        break missingId;
      }

      id = R.id.digit_9_text;
      TextView digit9Text = (TextView) d_2.q(rootView, id);
      if (digit9Text == null) {
        break missingId;
      }

      id = R.id.digit_10_text;
      TextView digit10Text = (TextView) d_2.q(rootView, id);
      if (digit10Text == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      ImageButton secondaryButton = (ImageButton) d_2.q(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) d_2.q(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The three guidelines are also required and not stored. A null result for any of them makes
      // bind throw.
      id = R.id.vertical_23;
      Guideline vertical23 = (Guideline) d_2.q(rootView, id);
      if (vertical23 == null) {
        break missingId;
      }

      id = R.id.vertical_45;
      Guideline vertical45 = (Guideline) d_2.q(rootView, id);
      if (vertical45 == null) {
        break missingId;
      }

      id = R.id.vertical_67;
      Guideline vertical67 = (Guideline) d_2.q(rootView, id);
      if (vertical67 == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same root fills both the first and the last parameter.
      return new DigitKeyboardBinding(rootLayout, digit1Text, digit2Text, digit3Text, digit4Text,
          digit5Text, digit6Text, digit7Text, backspaceButton, digit8Text, digit9Text, digit10Text,
          secondaryButton, secondaryText, rootLayout);
    }
    // id holds the first of the nineteen lookups that returned null. Barriers come first and
    // guidelines last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
