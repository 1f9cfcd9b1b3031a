/*
 * Binds the new-UI quantity input: two labels, a mandatory label and a StepperViewNewUi. bind
 * checks the same container, label and stepper IDs as InputfieldQuantityBinding, adds a check for
 * labelRightMandatory before the stepper, and throws naming the first missing ID. The constructor
 * also fills layoutInputQtyNewUi through its own findViewById on the root. It exposes the stepper
 * a second time through the stepper field and getStepper.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.StepperViewNewUi;

public final class InputfieldQuantityNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView inputfieldQuantityLabel;

  public final AppCompatTextView inputfieldQuantityLabelTop;

  public final AppCompatTextView labelRightMandatory;

  public final StepperViewNewUi quantityStepperViewNewUi;

  /**
   * Not a constructor argument: it is set from rootView.findViewById with
   * R.id.layout_input_qty_new_ui, so it holds whatever that lookup returns rather than a view that
   * bind checked.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutInputQtyNewUi;

  /** The stepper under the name the add-stock sheet's handler reads. */
  public final StepperViewNewUi stepper;

  public InputfieldQuantityNewUiBinding(View rootView, AppCompatTextView inputfieldQuantityLabel,
      AppCompatTextView inputfieldQuantityLabelTop, AppCompatTextView labelRightMandatory, StepperViewNewUi quantityStepperViewNewUi) {
    this.rootView = rootView;
    // View.findViewById is generic, so no cast is written here; the ConstraintLayout type is
    // checked only at run time.
    this.layoutInputQtyNewUi = rootView.findViewById(com.velsalia.mobile.component.R.id.layout_input_qty_new_ui);
    this.inputfieldQuantityLabel = inputfieldQuantityLabel;
    this.inputfieldQuantityLabelTop = inputfieldQuantityLabelTop;
    this.labelRightMandatory = labelRightMandatory;
    this.quantityStepperViewNewUi = quantityStepperViewNewUi;
    // stepper is the same object as quantityStepperViewNewUi, and both fields are final, so
    // stepper, that field and getStepper always refer to one view.
    this.stepper = quantityStepperViewNewUi;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static InputfieldQuantityNewUiBinding bind(View rootView) {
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

      // InputfieldQuantityBinding's bind has no such step, so a layout without 2131364143 fails
      // here even if the stepper exists.
      id = 2131364143;
      AppCompatTextView labelRightMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131364143);
      if (labelRightMandatory == null) {
        break missingId;
      }

      id = 2131365061;
      StepperViewNewUi quantityStepperViewNewUi = (StepperViewNewUi) d_2.findViewByIdDeep(rootView, 2131365061);
      if (quantityStepperViewNewUi == null) {
        break missingId;
      }

      return new InputfieldQuantityNewUiBinding(rootView, inputfieldQuantityLabel, inputfieldQuantityLabelTop, labelRightMandatory,
          quantityStepperViewNewUi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The quantity's stepper, under the name the unit form's state handler uses. */
  public StepperViewNewUi getStepper() {
    return quantityStepperViewNewUi;
  }
}
