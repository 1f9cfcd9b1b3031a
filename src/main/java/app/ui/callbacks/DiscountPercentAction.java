/*
 * Kotlin no-argument function bound to an InputFieldDiscountPricePercent: actionId 0 calls
 * clearFlagOn on the field's listener, any other value calls setFlagOn, and both return Unit.
 */
package app.ui.callbacks;

import app.callback.ActionDispatcher;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountPercentAction implements Function0 {
    public final int actionId;
    public final InputFieldDiscountPricePercent field;

    public DiscountPercentAction(InputFieldDiscountPricePercent inputFieldDiscountPricePercent, int i) {
        this.actionId = i;
        this.field = inputFieldDiscountPricePercent;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        final InputFieldDiscountPricePercent inputFieldDiscountPricePercent = this.field;
        switch (i) {
            case 0:
                int defaultState = InputFieldDiscountPricePercent.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(inputFieldDiscountPricePercent, "this$0");
                // The listener is read when invoke runs, not at construction, so replacing it on
                // the field redirects later calls.
                DiscountListener discountListener = inputFieldDiscountPricePercent.listener;
                // A null listener makes invoke return without effect; a non-null one is cast to
                // ActionDispatcher, which throws ClassCastException for any other DiscountListener
                // implementation.
                if (discountListener != null) {
                    ((ActionDispatcher) discountListener).clearFlagOn();
                }
                return unit;
            default:
                int defaultState2 = InputFieldDiscountPricePercent.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(inputFieldDiscountPricePercent, "this$0");
                DiscountListener discountListener2 = inputFieldDiscountPricePercent.listener;
                if (discountListener2 != null) {
                    ((ActionDispatcher) discountListener2).setFlagOn();
                }
                return unit;
        }
    }
}
