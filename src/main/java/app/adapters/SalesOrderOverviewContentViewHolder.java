/*
 * Keeps an overview-content row's generated binding and a two-argument callback returning Unit,
 * ready for an adapter to use when it binds the row; nothing in the holder calls the callback.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewContentBinding;

import kotlin.jvm.functions.Function2;

/**
 * ViewHolder for SalesOrderOverviewContent.
 *
 * @property binding     The item_sales_order_overview_content.xml binding.
 */
public final class SalesOrderOverviewContentViewHolder extends ViewHolder {

    /** View container. */
    public final ItemSalesOrderOverviewContentBinding binding;

    /** Callback held by this holder. */
    public final Function2<Object, Object, kotlin.Unit> callback;

    public static final int viewType = 0;

    public SalesOrderOverviewContentViewHolder(
            ItemSalesOrderOverviewContentBinding binding,
            Function2<Object, Object, kotlin.Unit> callback
    ) {
        // The binding's root view is handed to super as itemView, so the binding has to be
        // inflated before the holder exists and stays tied to it.
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}
