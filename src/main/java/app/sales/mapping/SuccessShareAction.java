/*
 * Wraps a detail load for one saved sales return as a zero-argument callback. Each kind calls
 * loadDetailForShare with the same id and differs only in its mode string, so what follows the
 * load is left to the view model.
 */
package app.sales.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity;

public final class SuccessShareAction implements Function0<Unit> {
    public final int kind;
    public final SuccessInputActivity activity;
    /**
     * Fixed at construction, so repeated taps always load the same saved return.
     */
    public final long resultId;

    // kind selects print, share or WhatsApp share for the saved return
    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long resultId = this.resultId;
        SuccessInputActivity activity = this.activity;

        switch (kind) {
            case 0:
                int i = SuccessInputActivity.DEFAULT_FLAGS;
                // Throws before calling the view model if the activity is null; the other branches
                // check it the same way.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().loadDetailForShare(resultId, "PRINT");
                return unit;

            case 1:
                int i2 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().loadDetailForShare(resultId, "SHARE");
                return unit;

            default:
                int i3 = SuccessInputActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every kind other than 0 and 1 uses the "SHARE_WA" mode.
                activity.getViewModel().loadDetailForShare(resultId, "SHARE_WA");
                return unit;
        }
    }

    public SuccessShareAction(SuccessInputActivity activity, long resultId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.resultId = resultId;
    }
}
