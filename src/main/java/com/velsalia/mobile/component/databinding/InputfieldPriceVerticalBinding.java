/*
 * Gives typed access to a vertical price input's views: two AppCompatTextView labels, a
 * CurrencyEditText, and the root that getView returns. bind checks the required views of a root in
 * a fixed order. It either builds the binding or throws, naming the first ID whose lookup came
 * back null.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

public final class InputfieldPriceVerticalBinding implements ViewProvider {
  public final View rootView;

  public final AppCompatTextView inputfieldPriceVerticalMandatory;

  public final AppCompatTextView titleView;

  public final CurrencyEditText amountInput;

  public InputfieldPriceVerticalBinding(View rootView, AppCompatTextView inputfieldPriceVerticalMandatory,
      AppCompatTextView titleView, CurrencyEditText amountInput) {
    this.rootView = rootView;
    this.inputfieldPriceVerticalMandatory = inputfieldPriceVerticalMandatory;
    this.titleView = titleView;
    this.amountInput = amountInput;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  /**
   * id is set before each lookup, so a break leaves it on the view that was null. Example: the
   * container and the first label are found but the title is absent, so id is 2131363996 and the
   * amount field is never looked up.
   */
  public static InputfieldPriceVerticalBinding bind(View rootView) {
    int id;
    missingId: {
      // the container layout must be present even though it is not kept
      id = 2131362698;
      // A cast of null succeeds, so this line fails only when a view of another class sits at the
      // ID, and then with ClassCastException.
      if ((ConstraintLayout) d_2.findViewByIdDeep(rootView, 2131362698) == null) {
        break missingId;
      }

      id = 2131363995;
      AppCompatTextView inputfieldPriceVerticalMandatory = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131363995);
      if (inputfieldPriceVerticalMandatory == null) {
        break missingId;
      }

      id = 2131363996;
      AppCompatTextView titleView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131363996);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364000;
      CurrencyEditText amountInput = (CurrencyEditText) d_2.findViewByIdDeep(rootView, 2131364000);
      if (amountInput == null) {
        break missingId;
      }

      return new InputfieldPriceVerticalBinding(rootView, inputfieldPriceVerticalMandatory, titleView, amountInput);
    }
    // getResourceName turns the number into a readable resource name for the message, and throws
    // Resources.NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
