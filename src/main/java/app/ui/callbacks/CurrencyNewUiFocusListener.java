/*
 * Focus listener that passes each focus gain or loss of one CurrencyEditTextNewUi to
 * BindingAdapters.onFocusGainedNewUi or onFocusLostNewUi, always with Boolean.FALSE as the second
 * argument.
 */
package app.ui.callbacks;

import android.view.View;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi;
import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyNewUiFocusListener implements View.OnFocusChangeListener {
    public final CurrencyEditTextNewUi editText;
    /**
     * Only 0 has its own case, but the default branch makes the same calls, so every mode value
     * gives identical behaviour, for example 0, 1 and -1 alike.
     */
    public final int mode;

    public CurrencyNewUiFocusListener(CurrencyEditTextNewUi currencyEditTextNewUi, int i) {
        this.mode = i;
        this.editText = currencyEditTextNewUi;
    }

    /**
     * The view argument is unused; the boolean alone decides between the gained and the lost
     * helper, and exactly one of them runs per change.
     */
    @Override
    public void onFocusChange(View view, boolean z) {
        int i = this.mode;
        CurrencyEditTextNewUi currencyEditTextNewUi = this.editText;
        switch (i) {
            case 0:
                int defaultValue = InputFieldCombinationCurrencyNewUi.DEFAULT_VALUE;
                // Throws if editText is null, before either helper runs.
                Intrinsics.checkNotNullParameter(currencyEditTextNewUi, "$this_with");
                Boolean bool = Boolean.FALSE;
                if (z) {
                    BindingAdapters.onFocusGainedNewUi(currencyEditTextNewUi, bool);
                    return;
                } else {
                    BindingAdapters.onFocusLostNewUi(currencyEditTextNewUi, bool);
                    return;
                }
            default:
                int defaultValue2 = InputFieldPriceVerticalNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(currencyEditTextNewUi, "$this_with");
                Boolean bool2 = Boolean.FALSE;
                if (z) {
                    BindingAdapters.onFocusGainedNewUi(currencyEditTextNewUi, bool2);
                    return;
                } else {
                    BindingAdapters.onFocusLostNewUi(currencyEditTextNewUi, bool2);
                    return;
                }
        }
    }
}
