/*
 * Kotlin no-argument function that empties an InputFieldDiscount's text and, for actionId 0 or 1,
 * also switches its mode to "RUPIAH" or "PERCENT"; any other actionId clears the text and leaves
 * the mode as it was.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldDiscount;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountResetAction implements Function0 {
    public final int actionId;
    public final InputFieldDiscount owner;

    public DiscountResetAction(InputFieldDiscount inputFieldDiscount, int i) {
        this.actionId = i;
        this.owner = inputFieldDiscount;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        final InputFieldDiscount inputFieldDiscount = this.owner;
        switch (i) {
            case 0:
                int defaultIndex = InputFieldDiscount.NO_STATE;
                Intrinsics.checkNotNullParameter(inputFieldDiscount, "this$0");
                // In each branch that changes both, the text is emptied before the mode changes.
                inputFieldDiscount.setTextInput("");
                inputFieldDiscount.setPercentOrCash("RUPIAH");
                return unit;
            case 1:
                int i2 = InputFieldDiscount.NO_STATE;
                Intrinsics.checkNotNullParameter(inputFieldDiscount, "this$0");
                inputFieldDiscount.setTextInput("");
                inputFieldDiscount.setPercentOrCash("PERCENT");
                return unit;
            default:
                int i3 = InputFieldDiscount.NO_STATE;
                Intrinsics.checkNotNullParameter(inputFieldDiscount, "this$0");
                // Default branch: for example, actionId 2 or -1 only clears the text.
                inputFieldDiscount.setTextInput("");
                return unit;
        }
    }
}
