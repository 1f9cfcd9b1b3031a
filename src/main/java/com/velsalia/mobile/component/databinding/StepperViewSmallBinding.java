/*
 * Checks that a stepper layout holds its two buttons, amount field and label under the expected
 * IDs, then wraps only the root view. None of the children are kept, so callers must reach them
 * through the root. bind throws NullPointerException naming the first absent ID, and getView
 * returns the stored root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

public final class StepperViewSmallBinding implements ViewProvider {
  public final View rootView;

  public StepperViewSmallBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static StepperViewSmallBinding bind(View rootView) {
    // Each required child must be present; the first missing ID is reported.
    int id;
    missingId: {
      id = 2131362261;
      AppCompatButton button = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362322;
      AppCompatButton secondButton = (AppCompatButton) d_2.findViewByIdDeep(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // These four IDs match four of the six that StepperViewNewUiBinding.bind requires.
      id = 2131364003;
      CurrencyEditText amountEditText = (CurrencyEditText) d_2.findViewByIdDeep(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = 2131365334;
      AppCompatTextView labelTextView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new StepperViewSmallBinding(rootView);
    }
    // id holds the ID from the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
