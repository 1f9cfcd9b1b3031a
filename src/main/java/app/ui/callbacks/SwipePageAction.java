package app.ui.callbacks;

import com.velsalia.mobile.component.SwipePage;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each branch invokes its direction's callback first: branch 0 onPrevCallback, then moves to the
 * previous page; the other branch onNextCallback, then moves to the next page.
 */
public final class SwipePageAction implements Function0 {
    public final int actionId;
    public final SwipePage page;

    public SwipePageAction(SwipePage swipePage, int i) {
        this.actionId = i;
        this.page = swipePage;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        final SwipePage swipePage = this.page;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(swipePage, "this$0");
                swipePage.getOnPrevCallback().invoke();
                // Mask 3 has one bit set for each of the two null arguments, so both take their
                // declared defaults.
                SwipePage.selectPrevious$default(swipePage, null, null, 3);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(swipePage, "this$0");
                swipePage.onNextCallback.invoke();
                // Mask 7 sets bits 0 to 2, so all three null arguments take their defaults.
                SwipePage.selectNext$default(swipePage, null, null, null, 7);
                return unit;
        }
    }
}
