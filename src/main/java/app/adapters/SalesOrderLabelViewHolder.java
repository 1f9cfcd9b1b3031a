package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.salesorder2.SalesOrderHomeFragmentHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderLabelBinding;

/**
 * ViewHolder for Label items in the sales order list.
 *
 * @property binding  The item_sales_order_label.xml binding.
 */
public final class SalesOrderLabelViewHolder extends ViewHolder {

    /** Data binding. */
    public final ItemSalesOrderLabelBinding binding;

    /** Listener. */
    public final SalesOrderHomeFragmentHolder listener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the binding and the listener for the bind step. The binding root becomes itemView, so
     * the binding must be inflated before construction.
     */
    public SalesOrderLabelViewHolder(
            ItemSalesOrderLabelBinding binding,
            SalesOrderHomeFragmentHolder listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
