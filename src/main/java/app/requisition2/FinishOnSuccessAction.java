/*
 * A deferred callback that closes a RequisitionDetailActivity when a result triple says so. On
 * invoke it reads the triple's second element as a Boolean and calls finish only when that value
 * is true. Every value of kind runs the same steps, so the kind passed at construction does not
 * change behaviour.
 */
package app.requisition2;

import android.app.Activity;

import com.velsalia.mobile.alpha.requestproduct.presentation.detail.RequisitionDetailActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnSuccessAction implements Function0 {
    public final int kind;
    public final Triple result;
    public final RequisitionDetailActivity activity;

    public FinishOnSuccessAction(Triple result, RequisitionDetailActivity activity, int k) {
        this.kind = k;
        this.result = result;
        this.activity = activity;
    }

    @Override public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int k = this.kind;
        Activity activity = this.activity;
        Triple result = this.result;
        switch (k) {
            case 0: {
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                // A null result or activity fails here, before any element of the triple is read.
                Intrinsics.checkNotNullParameter(result, "$it");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The second element must be a Boolean, or the cast fails; false leaves the
                // activity open.
                boolean shouldFinish = ((Boolean)result.getSecond()).booleanValue();
                if (shouldFinish) {
                    activity.finish();
                }
                return unit;
            }
            default: {
                int defaultValue = RequisitionDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(result, "$it");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean shouldFinish = ((Boolean)result.getSecond()).booleanValue();
                if (shouldFinish) {
                    activity.finish();
                }
                return unit;
            }
        }
    }
}
