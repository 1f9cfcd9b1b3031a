package app.salesorder2;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeFragment;

/**
 * This holds a single fragment reference for code that needs it later. The home list's rows
 * report their clicks here, and each opens the list of sales orders that the row counts.
 */
public final class SalesOrderHomeFragmentHolder {
    public final SalesOrderHomeFragment fragment;

    public SalesOrderHomeFragmentHolder(SalesOrderHomeFragment salesOrderHomeFragment) {
        this.fragment = salesOrderHomeFragment;
    }

    /** A day row: the orders of that day, under the day's display date. */
    public final void onSalesOrderClicked(SalesOrderListByDayModel model) {
        fragment.navigateToSalesOrderList(model.transDateConverted(fragment.requireContext()), model.getTransDate(),
                null, false, null);
    }

    /** The see-all label: the completed orders, as the home screen's all-orders request opens. */
    public final void onSeeAllClicked() {
        fragment.navigateToSalesOrderList(fragment.getString(R.string.sale_order_selesai), null, null, false, null);
    }
}
