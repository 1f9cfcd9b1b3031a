package app.sales.invoicelist;

import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

/**
 * Holds the sales list activity for the row holders that take this listener, and turns their
 * clicks into the list view model's open events.
 */
public final class SalesHomeListItemListener {
    public final SalesHomeListActivity activity;

    public SalesHomeListItemListener(SalesHomeListActivity activity) {
        this.activity = activity;
    }

    /**
     * An overview row (SalesActionHandler 3): type 1 (received) opens all outstanding invoices, 2
     * those due within seven days and 3 the overdue ones.
     */
    public final void onItemClicked(int type) {
        switch (type) {
            case 1:
                activity.getViewModel().openOutstandingAllEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            case 3:
                activity.getViewModel().openOverdueEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                activity.getViewModel().openSevenDaysOverdueEvent.setValue(new Event<>(Unit.INSTANCE));
                break;
            default:
                break;
        }
    }

    /** The divider row's button: the list of all invoices. */
    public final void onItemClicked() {
        activity.getViewModel().openInvoiceAllEvent.setValue(new Event<>(Unit.INSTANCE));
    }

}
