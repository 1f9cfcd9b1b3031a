/*
 * Focus listener that forwards each focus gain or loss of one CurrencyEditText to the matching
 * BindingAdapters helper. The mode fixed at construction picks the helper pair: mode 2 uses the
 * NewUi pair with Boolean.FALSE as the second argument, while mode 0, 1 and any other value use
 * the plain onFocusGained and onFocusLost.
 */
package app.ui.callbacks;

import android.view.View;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.InputFieldCombinationCurrency;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldPriceVertical;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFocusListener implements View.OnFocusChangeListener {
    public final CurrencyEditText editText;
    /**
     * Any int is accepted; for example, 3 or -1 fall to the default branch and behave exactly like
     * 0 and 1.
     */
    public final int mode;

    public CurrencyFocusListener(CurrencyEditText currencyEditText, int i) {
        this.mode = i;
        this.editText = currencyEditText;
    }

    /**
     * The view argument is ignored; z is true when focus arrives and false when it leaves, and
     * every branch makes exactly one helper call before returning.
     */
    @Override
    public void onFocusChange(View view, boolean z) {
        int i = this.mode;
        CurrencyEditText currencyEditText = this.editText;
        switch (i) {
            case 0:
                int defaultValue = InputFieldCombinationCurrency.DEFAULT_VALUE;
                // Throws if editText is null, so no helper ever receives null.
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                if (z) {
                    BindingAdapters.onFocusGained(currencyEditText);
                    return;
                } else {
                    BindingAdapters.onFocusLost(currencyEditText);
                    return;
                }
            case 1:
                int defaultValue2 = InputFieldPrice.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                if (z) {
                    BindingAdapters.onFocusGained(currencyEditText);
                    return;
                } else {
                    BindingAdapters.onFocusLost(currencyEditText);
                    return;
                }
            case 2:
                int defaultValue3 = InputFieldPriceNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                // Both NewUi calls get the same FALSE, so gaining and losing focus differ only in
                // which helper runs.
                Boolean bool = Boolean.FALSE;
                if (z) {
                    BindingAdapters.onFocusGainedNewUi(currencyEditText, bool);
                    return;
                } else {
                    BindingAdapters.onFocusLostNewUi(currencyEditText, bool);
                    return;
                }
            default:
                int defaultValue4 = InputFieldPriceVertical.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                if (z) {
                    BindingAdapters.onFocusGained(currencyEditText);
                    return;
                } else {
                    BindingAdapters.onFocusLost(currencyEditText);
                    return;
                }
        }
    }
}
