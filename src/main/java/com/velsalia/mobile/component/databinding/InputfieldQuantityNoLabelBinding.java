/*
 * Binds a layout that needs only a StepperView at 2131365061. bind returns the binding, or throws
 * naming that ID when the lookup comes back null.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.StepperView;

public final class InputfieldQuantityNoLabelBinding implements ViewProvider {
  public final View rootView;

  public final StepperView stepper;

  public InputfieldQuantityNoLabelBinding(View rootView, StepperView stepper) {
    this.rootView = rootView;
    this.stepper = stepper;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * With only one lookup, id is set just in its null branch and can only ever name 2131365061.
   */
  public static InputfieldQuantityNoLabelBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the same stepper ID that InputfieldQuantityBinding uses, but no container or label
      // is required here, so a bare stepper layout binds.
      StepperView stepper = (StepperView) d_2.findViewByIdDeep(rootView, 2131365061);
      if (stepper == null) {
        id = 2131365061;
        break missingId;
      }

      return new InputfieldQuantityNoLabelBinding(rootView, stepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
