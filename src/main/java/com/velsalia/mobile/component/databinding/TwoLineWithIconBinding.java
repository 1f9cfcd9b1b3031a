package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

/**
 * Binding for a row with two icons, seven texts, two inner layouts and a divider. Every field is
 * non-null when the binding comes from bind.
 */
public final class TwoLineWithIconBinding implements ViewProvider {
  public final View rootView;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout secondaryLayout;

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatTextView sixthText;

  public final AppCompatTextView seventhText;

  public final View divider;

  public TwoLineWithIconBinding(View rootView, ConstraintLayout contentLayout,
      ConstraintLayout secondaryLayout, AppCompatImageView primaryIcon,
      AppCompatImageView secondaryIcon, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText,
      AppCompatTextView fourthText, AppCompatTextView fifthText,
      AppCompatTextView sixthText, AppCompatTextView seventhText,
      View divider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.secondaryLayout = secondaryLayout;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.divider = divider;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Fourteen ids are required, checked in the order below. The first null result ends the method
   * with a NullPointerException naming that id, and the remaining ids are not looked up.
   */
  public static TwoLineWithIconBinding bind(View rootView) {
    int id;
    missingId: {
      // containerLayout and primaryLayout, further down, must exist for bind to succeed, but the
      // binding keeps neither.
      id = 2131362637;
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.q(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362684;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.q(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362810;
      ConstraintLayout secondaryLayout = (ConstraintLayout) d_2.q(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = 2131362827;
      ConstraintLayout primaryLayout = (ConstraintLayout) d_2.q(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = 2131363595;
      AppCompatImageView primaryIcon = (AppCompatImageView) d_2.q(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = 2131364235;
      AppCompatImageView secondaryIcon = (AppCompatImageView) d_2.q(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // The text ids are not consecutive: 2131364241, 243, 245, 247, 249, 252 and 253. Each field
      // must stay paired with its own id, not with the next number.
      id = 2131364241;
      AppCompatTextView firstText = (AppCompatTextView) d_2.q(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364243;
      AppCompatTextView secondText = (AppCompatTextView) d_2.q(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364245;
      AppCompatTextView thirdText = (AppCompatTextView) d_2.q(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364247;
      AppCompatTextView fourthText = (AppCompatTextView) d_2.q(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364249;
      AppCompatTextView fifthText = (AppCompatTextView) d_2.q(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131364252;
      AppCompatTextView sixthText = (AppCompatTextView) d_2.q(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131364253;
      AppCompatTextView seventhText = (AppCompatTextView) d_2.q(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The divider is checked last, so a layout missing both a text and the divider reports the
      // text.
      id = 2131366094;
      View divider = d_2.q(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Argument order must match the constructor. Several arguments share a type, so swapping two
      // of them still compiles but binds the wrong view to a field.
      return new TwoLineWithIconBinding(rootView, contentLayout, secondaryLayout, primaryIcon,
          secondaryIcon, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, divider);
    }
    // id still holds the first id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
