/*
 * Implements Function0 to close the delivery order success screen with a result code chosen by
 * `action`. Actions 0 and 1 both finish with result 240, and any other value finishes with 244, so
 * the calling screen can tell the two exits apart in its activity result. Each branch calls
 * setResult before finish, because the result is delivered when the activity finishes.
 */
package app.deliveryorder2;

import kotlin.Unit;

import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderSuccessActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderSuccessCloseCallback implements Function0 {
    public final int action;
    public final DeliveryOrderSuccessActivity activity;

    public DeliveryOrderSuccessCloseCallback(DeliveryOrderSuccessActivity deliveryOrderSuccessActivity, int i) {
        this.action = i;
        this.activity = deliveryOrderSuccessActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        DeliveryOrderSuccessActivity deliveryOrderSuccessActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                // Same outcome as action 1.
                deliveryOrderSuccessActivity.setResult(240);
                deliveryOrderSuccessActivity.finish();
                return unit;
            }
            case 1: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                deliveryOrderSuccessActivity.setResult(240);
                deliveryOrderSuccessActivity.finish();
                return unit;
            }
            default: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                deliveryOrderSuccessActivity.setResult(244);
                deliveryOrderSuccessActivity.finish();
                return unit;
            }
        }
    }
}
