package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.salesorder2.SalesOrderHomeFragmentHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewBinding;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder;
import kotlin.text.StringsKt;

/**
 * View holder for sales order overview items.
 *
 * @property binding  The item_sales_order_overview.xml binding.
 */
public final class SalesOrderOverviewViewHolder extends ViewHolder {

    /** Data binding container. */
    public final ItemSalesOrderOverviewBinding binding;

    /** Listener. */
    public final SalesOrderHomeFragmentHolder listener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the binding and the listener. The binding root becomes itemView, so the binding must
     * be inflated before construction.
     */
    public SalesOrderOverviewViewHolder(
            ItemSalesOrderOverviewBinding binding,
            SalesOrderHomeFragmentHolder listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Tests the notes of the given sales order against "Sebulan"; null when the order has no notes.
     */
    public static Boolean hasSebulanNote(SalesOrder salesOrder) {
        // Missing notes give null rather than false, so callers see three outcomes.
        String notes = salesOrder.getNotes();
        if (notes != null) {
            return StringsKt.contains(notes, "Sebulan", false);
        }
        return null;
    }
}
