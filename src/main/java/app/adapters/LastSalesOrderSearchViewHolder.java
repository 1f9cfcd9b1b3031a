/*
 * Holds one search-result row for a RecyclerView: the generated binding for the row's views, and
 * the SearchFragmentHolder listener that an adapter can reach while binding the row.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.salesorder.search.SearchFragmentHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemLastSalesOrderSearchBinding;

/**
 * ViewHolder for LastSalesOrderSearch items.
 *
 * @property binding  The item_last_sales_order_search.xml binding.
 */
public final class LastSalesOrderSearchViewHolder extends ViewHolder {

    /** Data binding container. */
    public final ItemLastSalesOrderSearchBinding binding;

    /** Listener. */
    public final SearchFragmentHolder listener;

    public static final int viewType = 0;

    public LastSalesOrderSearchViewHolder(
            ItemLastSalesOrderSearchBinding binding,
            SearchFragmentHolder listener
    ) {
        // The binding's root view becomes the item view that RecyclerView recycles, so the binding
        // must be inflated before this holder is built.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
