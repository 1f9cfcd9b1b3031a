/*
 * Closes the success screen with a result of -1, which is Activity.RESULT_OK, and finishes it.
 * Both kinds do exactly the same thing, so the value of kind does not change the outcome.
 */
package app.syreria;

import android.app.Activity;

import com.velsalia.mobile.alpha.salesreturn.syreria.SuccessSyreRiaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessSyreRiaCloser implements Function0<Unit> {
    public final int kind;
    public final SuccessSyreRiaActivity activity;

    public SuccessSyreRiaCloser(SuccessSyreRiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                int i = SuccessSyreRiaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The result is set before finish so that the calling screen receives RESULT_OK
                // rather than the default canceled result.
                activity.setResult(-1);
                activity.finish();
                return unit;
            default:
                int i2 = SuccessSyreRiaActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(-1);
                activity.finish();
                return unit;
        }
    }
}
