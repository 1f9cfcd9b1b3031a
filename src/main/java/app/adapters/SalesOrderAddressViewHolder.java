/*
 * Keeps an address row's generated binding and a two-argument callback returning Unit for the
 * adapter that binds the row; the holder neither calls the callback nor reads the binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderAddressBinding;

import kotlin.jvm.functions.Function2;

/**
 * ViewHolder for SalesOrderAddress.
 *
 * @property binding     The item_sales_order_address.xml binding.
 */
public final class SalesOrderAddressViewHolder extends ViewHolder {

    /** View container. */
    public final ItemSalesOrderAddressBinding binding;

    /** Callback held by this holder. */
    public final Function2<Object, Object, kotlin.Unit> callback;

    public static final int viewType = 0;

    public SalesOrderAddressViewHolder(
            ItemSalesOrderAddressBinding binding,
            Function2<Object, Object, kotlin.Unit> callback
    ) {
        // Passing the root to super makes it the recycled item view, so this holder and its
        // binding stay paired for the holder's whole life.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
