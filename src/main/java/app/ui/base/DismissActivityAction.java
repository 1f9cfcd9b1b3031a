/*
 * Kotlin no-argument function bound to an activity: invoking it either finishes the activity or
 * calls its logout, chosen by the mode fixed at construction, and it returns Unit.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Modes 0 and 1 finish the activity, all other modes log out.
public final class DismissActivityAction implements Function0 {
    public final int mode;

    public final BaseActivity fragment;

    public DismissActivityAction(BaseActivity baseActivity, int i10) {
        this.mode = i10;
        this.fragment = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit, so an instance fits a Function0<Unit> parameter, such as the
        // callbacks that ErrorDialogDisplayer's methods take.
        Unit unit = Unit.INSTANCE;
        int i10 = this.mode;
        BaseActivity baseActivity = this.fragment;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.finish();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.logout();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.logout();
                return unit;
            default:
                // Modes 2, 3 and any other value, negatives included, reach logout, and nothing
                // runs after it.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.logout();
                return unit;
        }
    }
}
