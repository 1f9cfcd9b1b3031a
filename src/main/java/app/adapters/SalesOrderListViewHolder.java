package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.salesorder2.SalesOrderHomeFragmentHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderListBinding;

/**
 * View holder for sales order list items.
 *
 * @property binding  The item_sales_order_list.xml binding.
 */
public final class SalesOrderListViewHolder extends ViewHolder {

    /** Data binding container. */
    public final ItemSalesOrderListBinding binding;

    /** Listener. */
    public final SalesOrderHomeFragmentHolder listener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the binding and the listener for the bind step. The binding root becomes itemView, so
     * the binding must be inflated before construction.
     */
    public SalesOrderListViewHolder(
            ItemSalesOrderListBinding binding,
            SalesOrderHomeFragmentHolder listener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
