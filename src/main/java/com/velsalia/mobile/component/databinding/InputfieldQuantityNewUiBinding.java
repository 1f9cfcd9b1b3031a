package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.StepperViewNewUi;

/**
 * Uses the same container, subtitle, title and stepper ids as InputfieldQuantityBinding. It adds a
 * label and expects a StepperViewNewUi at the stepper id.
 */
public final class InputfieldQuantityNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView labelView;

  public final StepperViewNewUi stepper;

  public InputfieldQuantityNewUiBinding(View rootView, AppCompatTextView subtitleView,
      AppCompatTextView titleView, AppCompatTextView labelView, StepperViewNewUi stepper) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.labelView = labelView;
    this.stepper = stepper;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * The label is checked between title and stepper. A layout missing both the label and the
   * stepper reports the label.
   */
  public static InputfieldQuantityNewUiBinding bind(View rootView) {
    int id;
    // id tracks the view about to be checked, so the exception names the first absent one.
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362725;
      if ((ConstraintLayout) d_2.q(rootView, 2131362725) == null) {
        break missingId;
      }

      id = 2131364001;
      AppCompatTextView subtitleView = (AppCompatTextView) d_2.q(rootView, 2131364001);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364002;
      AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, 2131364002);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364143;
      AppCompatTextView labelView = (AppCompatTextView) d_2.q(rootView, 2131364143);
      if (labelView == null) {
        break missingId;
      }

      id = 2131365061;
      StepperViewNewUi stepper = (StepperViewNewUi) d_2.q(rootView, 2131365061);
      if (stepper == null) {
        break missingId;
      }

      return new InputfieldQuantityNewUiBinding(rootView, subtitleView, titleView, labelView,
          stepper);
    }
    // Failure throws rather than returning null, so callers never receive a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
