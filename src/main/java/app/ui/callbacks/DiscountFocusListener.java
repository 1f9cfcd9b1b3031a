/*
 * Focus listener that hands each focus change of a discount field, together with the field and a
 * list, to a static handler: mode 0 goes to onPercentFocusChanged, any other mode to
 * onRupiahFocusChanged.
 */
package app.ui.callbacks;

import android.view.View;

import com.velsalia.mobile.component.InputFieldDiscountPricePercent;

import java.util.List;

public final class DiscountFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final InputFieldDiscountPricePercent field;
    /**
     * Raw List kept by reference and passed unchanged on every focus change, so later edits to it
     * are seen by the handlers.
     */
    public final List siblings;

    public DiscountFocusListener(InputFieldDiscountPricePercent inputFieldDiscountPricePercent, List list, int i) {
        this.mode = i;
        this.field = inputFieldDiscountPricePercent;
        this.siblings = list;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        final List list = this.siblings;
        final InputFieldDiscountPricePercent inputFieldDiscountPricePercent = this.field;
        switch (i) {
            case 0:
                InputFieldDiscountPricePercent.onPercentFocusChanged(inputFieldDiscountPricePercent, list, z);
                break;
            default:
                InputFieldDiscountPricePercent.onRupiahFocusChanged(inputFieldDiscountPricePercent, list, z);
                break;
        }
    }
}
