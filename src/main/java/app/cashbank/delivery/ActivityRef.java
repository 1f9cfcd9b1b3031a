package app.cashbank.delivery;

import com.velsalia.mobile.alpha.deliveryorder.R;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.home.DeliveryOrderHomeActivity;
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.DeliveryOrderListByDayUiModel;

/**
 * Holds one final reference to the delivery order home activity. The overview rows report their
 * clicks here, and each opens the list of delivery orders that the row counts.
 */
public final class ActivityRef {
    public final DeliveryOrderHomeActivity activity;

    public ActivityRef(DeliveryOrderHomeActivity activity) {
        this.activity = activity;
    }

    /** An on-delivery status row: the orders of that status, under its name. */
    public final void onItemClick(OnDeliveryUiModel model) {
        activity.openDeliveryOrderAll(model.getStatusName(), null, model.getStatus());
    }

    /** A day row: the orders of that day, under the day's display date. */
    public final void onItemClick(DeliveryOrderListByDayUiModel model) {
        activity.openDeliveryOrderAll(model.getTransDateConverted(), model.getTransDate(), null);
    }

    /** The label row: every delivery order, with no date or status filter. */
    public final void onDeliveryInvoiceAllClick() {
        activity.openDeliveryOrderAll(activity.getString(R.string.delivery_order_see_all), null, null);
    }
}
