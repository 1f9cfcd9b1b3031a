/*
 * Keeps a product-detail row's generated binding and a no-argument callback returning Unit, so the
 * adapter binding the row can wire the callback to a view; the holder never runs it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderProductDetailBinding;

import kotlin.jvm.functions.Function0;

/**
 * ViewHolder for ProductDetail.
 *
 * @property binding             The item_sales_order_product_detail.xml binding.
 */
public final class SalesOrderProductDetailViewHolder extends ViewHolder {

    /** View container. */
    public final ItemSalesOrderProductDetailBinding binding;

    /** Callback held by this holder. */
    public final Function0<kotlin.Unit> callback;

    public static final int viewType = 0;

    public SalesOrderProductDetailViewHolder(
            ItemSalesOrderProductDetailBinding binding,
            Function0<kotlin.Unit> callback
    ) {
        // The root view becomes itemView, the view RecyclerView recycles, so the inflated binding
        // must exist before this holder.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
