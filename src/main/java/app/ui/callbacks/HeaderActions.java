/*
 * Adapts taps on a HeaderBasic header into zero-argument Kotlin callbacks, with the variant number
 * picking which action a given instance performs. Each invoke reads the header's current listener
 * or callback at call time rather than capturing it at construction, so one instance stays valid
 * after the header's listener is replaced. A missing listener or callback makes the tap a no-op,
 * and every variant returns Unit.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.HeaderBasic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderActions implements Function0 {
    /**
     * 0 calls onPrevious, 1 calls onNext, 2 reads actionCallback, and any other value runs
     * addButtonClickListener.
     */
    public final int variant;
    public final HeaderBasic header;

    public HeaderActions(HeaderBasic headerBasic, int i) {
        this.variant = i;
        this.header = headerBasic;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        HeaderBasic headerBasic = this.header;
        switch (i) {
            case 0:
                int i2 = HeaderBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerBasic, "this$0");
                HeaderListener headerListener = headerBasic.getListener();
                if (headerListener != null) {
                    headerListener.onPrevious();
                }
                return unit;
            case 1:
                int i3 = HeaderBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerBasic, "this$0");
                HeaderListener headerListener2 = headerBasic.getListener();
                if (headerListener2 != null) {
                    headerListener2.onNext();
                }
                return unit;
            case 2:
                int i4 = HeaderBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerBasic, "this$0");
                OwnerHolder ownerHolder = headerBasic.actionCallback;
                if (ownerHolder != null) {
                    OneLineBottomSheet oneLineBottomSheet = ownerHolder.owner;
                    oneLineBottomSheet.getClass();
                }
                return unit;
            default:
                int i6 = HeaderBasic.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerBasic, "this$0");
                Function0<Unit> function0 = headerBasic.addButtonClickListener;
                // The click listener's own Unit result is discarded, and the header's Unit is
                // returned instead.
                if (function0 != null) {
                    Unit invoke = function0.invoke();
                }
                return unit;
        }
    }
}
