/*
 * Kotlin no-argument function bound to one ButtonContextualDouble; invoke checks that the owner is
 * non-null and returns Unit, with the same effect in both branches.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.ButtonContextualDouble;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * actionId picks the branch, and any value except 0 takes the default. Every branch returns
 * Unit.INSTANCE.
 */
public final class ButtonContextualDoubleAction implements Function0 {
    /**
     * Set at construction and never changed; 0 and, for example, 1 or -1 lead to the same steps.
     */
    public final int actionId;
    public final ButtonContextualDouble owner;

    public ButtonContextualDoubleAction(ButtonContextualDouble buttonContextualDouble, int i) {
        this.actionId = i;
        this.owner = buttonContextualDouble;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        final ButtonContextualDouble buttonContextualDouble = this.owner;
        switch (i) {
            case 0:
                int defaultIndex = ButtonContextualDouble.DEFAULT_INDEX;
                // Throws if owner is null, before Unit is returned.
                Intrinsics.checkNotNullParameter(buttonContextualDouble, "this$0");
                return unit;
            default:
                int defaultIndex2 = ButtonContextualDouble.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(buttonContextualDouble, "this$0");
                return unit;
        }
    }
}
