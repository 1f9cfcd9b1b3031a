package app.cashbank.delivery;

import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity;

/**
 * Holds one final reference to the delivery order home activity.
 */
public final class ActivityRef {
    public final DeliveryOrderHomeActivity activity;

    public ActivityRef(DeliveryOrderHomeActivity activity) {
        this.activity = activity;
    }
}
