package app.ui.callbacks;

import com.velsalia.mobile.component.ButtonContextualDouble;
import kotlin.jvm.functions.Function0;

/**
 * actionId picks the branch, and any value except 0 takes the default. Every branch returns
 * Dk.o_2.a.
 */
public final class ButtonContextualDoubleAction implements Function0 {
    public final int actionId;
    public final ButtonContextualDouble owner;

    public ButtonContextualDoubleAction(ButtonContextualDouble buttonContextualDouble, int i) {
        this.actionId = i;
        this.owner = buttonContextualDouble;
    }

    @Override
    public final Object invoke() {
        Dk.o_2 unit = Dk.o_2.a;
        int i = this.actionId;
        final ButtonContextualDouble buttonContextualDouble = this.owner;
        switch (i) {
            case 0:
                int defaultIndex = ButtonContextualDouble.DEFAULT_INDEX;
                dj.a_2.p(buttonContextualDouble, "this$0");
                return unit;
            default:
                int defaultIndex2 = ButtonContextualDouble.DEFAULT_INDEX;
                dj.a_2.p(buttonContextualDouble, "this$0");
                return unit;
        }
    }
}
