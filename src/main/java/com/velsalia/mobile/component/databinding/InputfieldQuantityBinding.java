/*
 * Binds a quantity input whose value control is a StepperView, with two AppCompatTextView labels.
 * bind first checks that a ConstraintLayout exists at 2131362725, then finds the labels and the
 * stepper. It reports the first failed ID through a NullPointerException; the container itself is
 * not stored.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.StepperView;

public final class InputfieldQuantityBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView inputfieldQuantityLabel;

  public final AppCompatTextView inputfieldQuantityLabelTop;

  public final StepperView quantityStepperView;

  public InputfieldQuantityBinding(View rootView, AppCompatTextView inputfieldQuantityLabel,
      AppCompatTextView inputfieldQuantityLabelTop, StepperView quantityStepperView) {
    this.rootView = rootView;
    this.inputfieldQuantityLabel = inputfieldQuantityLabel;
    this.inputfieldQuantityLabelTop = inputfieldQuantityLabelTop;
    this.quantityStepperView = quantityStepperView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * Each step sets id and then looks it up, so after a break id is always the one that failed.
   * Example: if only the stepper is absent, id ends as 2131365061.
   */
  public static InputfieldQuantityBinding bind(View rootView) {
    int id;
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362725;
      if ((ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362725) == null) {
        break missingId;
      }

      id = 2131364001;
      AppCompatTextView inputfieldQuantityLabel = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364001);
      if (inputfieldQuantityLabel == null) {
        break missingId;
      }

      id = 2131364002;
      AppCompatTextView inputfieldQuantityLabelTop = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364002);
      if (inputfieldQuantityLabelTop == null) {
        break missingId;
      }

      id = 2131365061;
      // If the view at this ID is not a StepperView, the cast throws ClassCastException before the
      // null check is reached.
      StepperView quantityStepperView = (StepperView) d_2.findViewByIdDeep(rootView, 2131365061);
      if (quantityStepperView == null) {
        break missingId;
      }

      return new InputfieldQuantityBinding(rootView, inputfieldQuantityLabel, inputfieldQuantityLabelTop, quantityStepperView);
    }
    // Reached only by a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
