package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAllBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * ViewHolder for sales order items.
 *
 * @property binding     The item_sales_order_all.xml binding.
 * @property clickListener Called when an item has been clicked.
 */
public final class SalesOrderAllViewHolder extends ViewHolder {

    /** Data binding for the view. */
    public final ItemSalesOrderAllBinding binding;

    /** Click listener for an item in this list. */
    public final GenericItemClickListener clickListener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the binding and listener for the bind step. The binding root becomes itemView, so the
     * binding must be inflated before this constructor runs.
     */
    public SalesOrderAllViewHolder(
            ItemSalesOrderAllBinding binding,
            GenericItemClickListener clickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}
