/*
 * Binds a price layout to a label, a caption and a currency editor. It reads the same three IDs in
 * the same order as InputfieldPriceBinding, but stores the label under the name
 * inputfieldPriceLabel. Any null lookup aborts bind with an exception naming that ID. getView
 * returns the root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

public final class InputfieldPriceNewUiBinding implements ViewProvider {
    public final CurrencyEditText currencyInput;

    /**
     * Filled from the labelView ID.
     */
    public final AppCompatTextView inputfieldPriceLabel;

    public final View rootView;

    public final AppCompatTextView inputfieldPriceTextMandatoryCaption;

    /**
     * Both text views share the AppCompatTextView type, so the label and caption arguments must
     * follow this order.
     */
    public InputfieldPriceNewUiBinding(View rootView, AppCompatTextView inputfieldPriceLabel,
            AppCompatTextView inputfieldPriceTextMandatoryCaption, CurrencyEditText currencyInput) {
        this.rootView = rootView;
        this.inputfieldPriceLabel = inputfieldPriceLabel;
        this.inputfieldPriceTextMandatoryCaption = inputfieldPriceTextMandatoryCaption;
        this.currencyInput = currencyInput;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * id tracks the current lookup, so the exception names the first missing view. For example, a
     * layout without currencyInput passes two checks and then reports currencyInput.
     */
    public static InputfieldPriceNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.labelView;
            AppCompatTextView inputfieldPriceLabel = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.labelView);
            if (inputfieldPriceLabel != null) {
                id = R.id.priceValueView;
                AppCompatTextView inputfieldPriceTextMandatoryCaption = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.priceValueView);
                if (inputfieldPriceTextMandatoryCaption != null) {
                    id = R.id.currencyInput;
                    // The view under currencyInput must be a CurrencyEditText, not
                    // CurrencyEditTextNewUi unless that type extends it, or the cast throws.
                    CurrencyEditText currencyInput = (CurrencyEditText) d_2.findViewByIdDeep(rootView, R.id.currencyInput);
                    if (currencyInput != null) {
                        // The only successful return, reached after all three lookups are
                        // non-null.
                        return new InputfieldPriceNewUiBinding(rootView, inputfieldPriceLabel, inputfieldPriceTextMandatoryCaption, currencyInput);
                    }
                }
            }
            // Reached only after a failed check, since success returns inside the block.
            break missingId;
        }
        // getResourceName gives the readable name of the missing id for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                          .getResourceName(id))
        );
    }
}
