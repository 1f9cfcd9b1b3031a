/*
 * Binds a price input layout to three typed fields: a label, a caption and a currency editor. bind
 * checks the three IDs in order and throws, naming the first one that came back null. getView
 * returns the bound root.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

public final class InputfieldPriceBinding implements ViewProvider {
    public final CurrencyEditText currencyInput;

    public final AppCompatTextView labelView;

    public final View rootView;

    public final AppCompatTextView inputfieldPriceTextMandatoryCaption;

    /**
     * labelView and the caption are both AppCompatTextView, so passing them in the wrong order
     * compiles but swaps the views.
     */
    public InputfieldPriceBinding(View rootView, AppCompatTextView labelView,
            AppCompatTextView inputfieldPriceTextMandatoryCaption, CurrencyEditText currencyInput) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.inputfieldPriceTextMandatoryCaption = inputfieldPriceTextMandatoryCaption;
        this.currencyInput = currencyInput;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * id is set before each lookup. If priceValueView is missing, for example, labelView passes,
     * id is R.id.priceValueView, and the message names it.
     */
    public static InputfieldPriceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.labelView;
            AppCompatTextView labelView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.labelView);
            if (labelView != null) {
                id = R.id.priceValueView;
                // The caption field is filled from the priceValueView ID.
                AppCompatTextView inputfieldPriceTextMandatoryCaption = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.priceValueView);
                if (inputfieldPriceTextMandatoryCaption != null) {
                    id = R.id.currencyInput;
                    // The view under currencyInput must be a CurrencyEditText or a subclass, or
                    // this cast throws ClassCastException.
                    CurrencyEditText currencyInput = (CurrencyEditText) d_2.findViewByIdDeep(rootView, R.id.currencyInput);
                    if (currencyInput != null) {
                        // Reached only when all three lookups are non-null.
                        return new InputfieldPriceBinding(rootView, labelView, inputfieldPriceTextMandatoryCaption, currencyInput);
                    }
                }
            }
            // Control gets here only after one of the three checks failed.
            break missingId;
        }
        // getResourceName supplies the missing view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
