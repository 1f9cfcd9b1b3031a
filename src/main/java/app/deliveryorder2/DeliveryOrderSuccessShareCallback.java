/*
 * Implements Function0 to start loading the finished delivery order for printing or sharing, with
 * `action` choosing the mode string passed to the view model. Every branch calls loadDeliveryOrder
 * with the stored order id and one of "PRINT", "SHARE" or "SHARE_WA". What happens after loading
 * is decided by the view model and the screen's observers, not by this class.
 */
package app.deliveryorder2;

import kotlin.Unit;

import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderSuccessActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderSuccessShareCallback implements Function0 {
    // 0: print, 1: share, otherwise: share through WhatsApp
    public final int action;
    public final DeliveryOrderSuccessActivity activity;
    /**
     * Id of the delivery order to load; it is captured at construction, so later changes to the
     * screen's order do not reach this callback.
     */
    public final long orderId;

    public DeliveryOrderSuccessShareCallback(DeliveryOrderSuccessActivity deliveryOrderSuccessActivity, long j, int i) {
        this.action = i;
        this.activity = deliveryOrderSuccessActivity;
        this.orderId = j;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        long j = this.orderId;
        DeliveryOrderSuccessActivity deliveryOrderSuccessActivity = this.activity;
        switch (i) {
            case 0: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                deliveryOrderSuccessActivity.getViewModel().loadDeliveryOrder(j, "PRINT");
                return unit;
            }
            case 1: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                deliveryOrderSuccessActivity.getViewModel().loadDeliveryOrder(j, "SHARE");
                return unit;
            }
            default: {
                int marker = DeliveryOrderSuccessActivity.defaultResultCode;
                Intrinsics.checkNotNullParameter(deliveryOrderSuccessActivity, "this$0");
                // Any action other than 0 or 1 ends up in the SHARE_WA mode.
                deliveryOrderSuccessActivity.getViewModel().loadDeliveryOrder(j, "SHARE_WA");
                return unit;
            }
        }
    }
}
