/*
 * Follows the same pattern as InputfieldPriceVerticalBinding, but for a layout whose amount field
 * is a CurrencyEditTextNewUi and whose four required IDs differ. bind verifies the children of a
 * root in order. It returns a binding holding the two labels and the amount field, or throws with
 * the name of the first ID not found.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;

public final class InputfieldPriceVerticalNewUiBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView inputfieldPriceVerticalNewUiMandatory;

  public final AppCompatTextView titleView;

  public final CurrencyEditTextNewUi amountInput;

  public InputfieldPriceVerticalNewUiBinding(View rootView, AppCompatTextView inputfieldPriceVerticalNewUiMandatory,
      AppCompatTextView titleView, CurrencyEditTextNewUi amountInput) {
    this.rootView = rootView;
    this.inputfieldPriceVerticalNewUiMandatory = inputfieldPriceVerticalNewUiMandatory;
    this.titleView = titleView;
    this.amountInput = amountInput;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * The lookup order decides which ID is reported: if both titleView and amountInput are absent,
   * the break happens at 2131363998 and the message names that one.
   */
  public static InputfieldPriceVerticalNewUiBinding bind(View rootView) {
    int id;
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362701;
      if ((ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362701) == null) {
        break missingId;
      }

      id = 2131363997;
      AppCompatTextView inputfieldPriceVerticalNewUiMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131363997);
      if (inputfieldPriceVerticalNewUiMandatory == null) {
        break missingId;
      }

      id = 2131363998;
      AppCompatTextView titleView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131363998);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363999;
      // The view at 2131363999 must be a CurrencyEditTextNewUi; otherwise this cast throws
      // ClassCastException instead of the missing-view exception below.
      CurrencyEditTextNewUi amountInput = (CurrencyEditTextNewUi) d_2.findViewByIdDeep(rootView, 2131363999);
      if (amountInput == null) {
        break missingId;
      }

      return new InputfieldPriceVerticalNewUiBinding(rootView, inputfieldPriceVerticalNewUiMandatory, titleView,
          amountInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with an
    // absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
