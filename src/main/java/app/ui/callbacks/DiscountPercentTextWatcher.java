/*
 * Watches a discount percent input and, after each edit, cleans the text with stripCurrencyNoise,
 * parses the remainder with parseNumber, and stores the result on the field before calling
 * refreshErrorState. Kind 0 writes subTotalValid and any other kind writes inputValid. The
 * before-change and on-change hooks are intentionally empty.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.velsalia.mobile.component.InputFieldDiscountPricePercent;

import kotlin.text.StringUtils;

public final class DiscountPercentTextWatcher implements TextWatcher {
    public final int kind;
    public final InputFieldDiscountPricePercent field;

    public DiscountPercentTextWatcher(InputFieldDiscountPricePercent field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void afterTextChanged(Editable obj) {
        switch (kind) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" instead of throwing;
                // the field is assigned before refreshErrorState runs, so the refresh sees the new
                // value.
                field.subTotalValid = StringUtils.parseNumber(InputFieldDiscountPricePercent.stripCurrencyNoise(field, String.valueOf(obj)));
                InputFieldDiscountPricePercent.refreshErrorState(field);
                return;
            default:
                field.inputValid = StringUtils.parseNumber(InputFieldDiscountPricePercent.stripCurrencyNoise(field, String.valueOf(obj)));
                InputFieldDiscountPricePercent.refreshErrorState(field);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
