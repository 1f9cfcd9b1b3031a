/*
 * A Runnable that writes one BigDecimal, captured at construction, into a currency input field
 * when it runs, so the write can be queued and done later.
 */
package app.productstock.input;

import com.velsalia.mobile.component.InputFieldCombinationCurrencyNewUi;

import java.math.BigDecimal;

public final class BigDecimalValueSetter implements Runnable {
    /**
     * This selects the switch branch in run, but every index, including 0, ends in the same
     * setValue call with the stored value.
     */
    public final int index;
    public final InputFieldCombinationCurrencyNewUi inputField;
    public final BigDecimal value;

    public BigDecimalValueSetter(InputFieldCombinationCurrencyNewUi inputField, BigDecimal value, int i) {
        this.index = i;
        this.inputField = inputField;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.index;
        BigDecimal bigDecimalValue = this.value;
        InputFieldCombinationCurrencyNewUi field = this.inputField;
        switch (i) {
            case 0:
                field.setValue(bigDecimalValue);
                return;
            default:
                field.setValue(bigDecimalValue);
                return;
        }
    }
}
