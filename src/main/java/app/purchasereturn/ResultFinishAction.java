/*
 * Finishes the success activity after setting a result code. Modes 0 and 1 set the same code, and
 * every other mode sets a different one.
 */
package app.purchasereturn;

import android.app.Activity;

import com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved.PurchaseReturnSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the success screen and reports the result code back to the caller.
 */
public final class ResultFinishAction implements Function0<Object> {
    /**
     * 0 and 1 behave identically, and any other value takes the default branch with the second
     * result code.
     */
    public final int mode;
    public final PurchaseReturnSuccessActivity activity;

    public ResultFinishAction(PurchaseReturnSuccessActivity purchaseReturnSuccessActivity, int i) {
        this.mode = i;
        this.activity = purchaseReturnSuccessActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // setResult must come before finish so the caller receives this code.
                activity.setResult(424242);
                activity.finish();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(424242);
                activity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only modes other than 0 and 1 report this code.
                activity.setResult(696969);
                activity.finish();
                break;
        }
        return unit;
    }
}
