/*
 * Opens the sales invoice module from the dashboard activity held by the owner's listener, with a
 * filter chosen by index. Index 0 passes SALES_OUTSTANDING_ALL, 1 passes SALES_SEVEN_OVERDUE, and
 * any other value passes SALES_OVERDUE. Each branch null-checks the owner before reading
 * listener.activity, then returns Unit.
 */
package dashboard.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.dashboard.DashboardActivity;

public final class SalesOutstandingAction implements Function0 {
    public final int index;
    public final SalesReceivablesViewHolder owner;

    public SalesOutstandingAction(SalesReceivablesViewHolder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        int i = this.index;
        SalesReceivablesViewHolder salesReceivablesViewHolder = this.owner;
        // Indices other than 0 and 1, negatives included, take the default branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(salesReceivablesViewHolder, "this$0");
                DashboardActivity.openSalesInvoiceModule(salesReceivablesViewHolder.listener.activity, "SALES_OUTSTANDING_ALL");
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(salesReceivablesViewHolder, "this$0");
                DashboardActivity.openSalesInvoiceModule(salesReceivablesViewHolder.listener.activity, "SALES_SEVEN_OVERDUE");
                return unit;
            default:
                Intrinsics.checkNotNullParameter(salesReceivablesViewHolder, "this$0");
                DashboardActivity.openSalesInvoiceModule(salesReceivablesViewHolder.listener.activity, "SALES_OVERDUE");
                return unit;
        }
    }
}
