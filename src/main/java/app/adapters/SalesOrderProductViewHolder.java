/*
 * Wraps one product row's generated binding for a RecyclerView adapter; unlike most holders here
 * it carries no callback, only the binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductBinding;

/**
 * ViewHolder for Product.
 *
 * @property binding The item_sales_order_product.xml binding.
 */
public final class SalesOrderProductViewHolder extends ViewHolder {

    /** View container. */
    public final ItemSalesOrderProductBinding binding;

    public static final int viewType = 0;

    public SalesOrderProductViewHolder(ItemSalesOrderProductBinding binding) {
        // The binding's root becomes the recycled item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
