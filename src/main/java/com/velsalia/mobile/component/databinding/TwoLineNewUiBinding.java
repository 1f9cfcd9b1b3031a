/*
 * Validates a two-line row layout and exposes its container, one image view and seven text views
 * as public final fields. bind looks up all nine children in a fixed order and passes every one to
 * the constructor, so a binding returned by bind has no null fields. The first null lookup makes
 * bind throw NullPointerException with that ID's resource name. getView returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

public final class TwoLineNewUiBinding implements ViewProvider {
  public final View rootView;

  /**
   * Same ID as the frame that StepperViewNewUiBinding.bind requires under the local name space.
   */
  public final ConstraintLayout containerLayout;

  public final AppCompatTextView firstTextView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView secondTextView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView fourthTextView;

  public final AppCompatTextView fifthTextView;

  /**
   * Sits between fifthTextView and seventhTextView both in bind's lookup order and in the
   * constructor's argument list.
   */
  public final AppCompatTextView listTwoLineTextSeeMoreSwitch;

  public final AppCompatTextView seventhTextView;

  /**
   * Argument order must match the assignments below. Most parameters are AppCompatTextView, so
   * swapping two of them still compiles but stores the wrong views in the fields.
   */
  public TwoLineNewUiBinding(View rootView,
      ConstraintLayout containerLayout, AppCompatTextView firstTextView,
      AppCompatImageView imageView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, AppCompatTextView fourthTextView,
      AppCompatTextView fifthTextView, AppCompatTextView listTwoLineTextSeeMoreSwitch,
      AppCompatTextView seventhTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.listTwoLineTextSeeMoreSwitch = listTwoLineTextSeeMoreSwitch;
    this.seventhTextView = seventhTextView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static TwoLineNewUiBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362725;
      ConstraintLayout containerLayout = (ConstraintLayout) d_2.findViewByIdDeep(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131363620;
      AppCompatTextView firstTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131364212;
      AppCompatImageView imageView = (AppCompatImageView) d_2.findViewByIdDeep(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364219;
      AppCompatTextView secondTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131364220;
      // The text IDs from 2131364219 to 2131364226 skip 2131364223 and 2131364225; only the listed
      // IDs are required.
      AppCompatTextView thirdTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131364221;
      AppCompatTextView fourthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131364222;
      AppCompatTextView fifthTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131364224;
      AppCompatTextView listTwoLineTextSeeMoreSwitch = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (listTwoLineTextSeeMoreSwitch == null) {
        break missingId;
      }

      id = 2131364226;
      AppCompatTextView seventhTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      return new TwoLineNewUiBinding(rootView, containerLayout, firstTextView, imageView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, listTwoLineTextSeeMoreSwitch,
          seventhTextView);
    }
    // id holds the ID of the failed lookup. For example, a row missing both the image view and the
    // seventh text view reports 2131364212, because the image view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
