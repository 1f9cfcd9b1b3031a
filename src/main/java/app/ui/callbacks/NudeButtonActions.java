/*
 * Turns the previous and next taps of a HeaderNudeButton into zero-argument callbacks: variant 0
 * calls the listener's onPrevious and any other variant calls onNext. The listener is read from
 * the header on each invoke, so a later reassignment is honored, and a null listener makes the tap
 * a no-op.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.HeaderNudeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NudeButtonActions implements Function0 {
    public final int variant;
    public final HeaderNudeButton header;

    public NudeButtonActions(HeaderNudeButton headerNudeButton, int i) {
        this.variant = i;
        this.header = headerNudeButton;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        HeaderNudeButton headerNudeButton = this.header;
        switch (i) {
            case 0:
                int i2 = HeaderNudeButton.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerNudeButton, "this$0");
                NudeButtonListener nudeButtonListener = headerNudeButton.listener;
                if (nudeButtonListener != null) {
                    nudeButtonListener.onPrevious();
                }
                return unit;
            default:
                int i3 = HeaderNudeButton.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerNudeButton, "this$0");
                NudeButtonListener nudeButtonListener2 = headerNudeButton.listener;
                if (nudeButtonListener2 != null) {
                    // NudeButtonListener leaves onNext empty by default, so a listener that only
                    // overrides onPrevious ignores this tap.
                    nudeButtonListener2.onNext();
                }
                return unit;
        }
    }
}
