/*
 * Binds a quantity input made of a CurrencyEditTextNewUi and a helper label. There is no container
 * check, so bind looks up only these two IDs under the root and throws naming the first one that
 * is missing.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;

public final class InputfieldQuantityBasicBinding implements ViewProvider {
  public final View rootView;

  public final CurrencyEditTextNewUi inputfieldQuantityText;

  public final AppCompatTextView textHelperMinQuantity;

  public InputfieldQuantityBasicBinding(View rootView, CurrencyEditTextNewUi inputfieldQuantityText,
      AppCompatTextView textHelperMinQuantity) {
    this.rootView = rootView;
    this.inputfieldQuantityText = inputfieldQuantityText;
    this.textHelperMinQuantity = textHelperMinQuantity;
  }

  @Override
  public final View getView() {
    return rootView;
  }

  public static InputfieldQuantityBasicBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned only inside each null branch. Java still treats it as definitely assigned
      // after the block, because every break sets it and the only other exit is the return.
      CurrencyEditTextNewUi inputfieldQuantityText = (CurrencyEditTextNewUi) d_2.findViewByIdDeep(rootView, 2131364003);
      if (inputfieldQuantityText == null) {
        id = 2131364003;
        break missingId;
      }

      AppCompatTextView textHelperMinQuantity = (AppCompatTextView) d_2.findViewByIdDeep(rootView, 2131365334);
      if (textHelperMinQuantity == null) {
        id = 2131365334;
        break missingId;
      }

      return new InputfieldQuantityBasicBinding(rootView, inputfieldQuantityText, textHelperMinQuantity);
    }
    // Reached only through a break, with id holding the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
