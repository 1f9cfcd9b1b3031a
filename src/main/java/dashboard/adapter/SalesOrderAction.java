/*
 * Opens the sales order module from the dashboard activity held by the owner's listener, with a
 * filter chosen by index. Index 0 passes SALES_ORDER_ALL, 1 passes SALES_ORDER_WAITING, and any
 * other value passes SALES_ORDER_PARTIAL. Every branch null-checks the owner first and returns
 * Unit.
 */
package dashboard.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.dashboard.DashboardActivity;

public final class SalesOrderAction implements Function0 {
    public final int index;
    public final SalesOrderViewHolder owner;

    public SalesOrderAction(SalesOrderViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int i = this.index;
        SalesOrderViewHolder salesOrderViewHolder = this.owner;
        // Indices other than 0 and 1, negatives included, fall to the default filter.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(salesOrderViewHolder, "this$0");
                DashboardActivity.openSalesOrderModule(salesOrderViewHolder.listener.activity, "SALES_ORDER_ALL");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(salesOrderViewHolder, "this$0");
                DashboardActivity.openSalesOrderModule(salesOrderViewHolder.listener.activity, "SALES_ORDER_WAITING");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(salesOrderViewHolder, "this$0");
                DashboardActivity.openSalesOrderModule(salesOrderViewHolder.listener.activity, "SALES_ORDER_PARTIAL");
                return unit;
        }
    }
}
