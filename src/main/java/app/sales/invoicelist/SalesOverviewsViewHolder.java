/*
 * Keeps an overviews row's view binding together with the shared SalesHomeListItemListener. Its
 * onItemClicked(int) turns type 1, 2 or 3 into a view model open event, and the binding's root
 * becomes the item view.
 */
package app.sales.invoicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOverviewsBinding;

public final class SalesOverviewsViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemSalesOverviewsBinding binding;
    public final SalesHomeListItemListener listener;

    public SalesOverviewsViewHolder(ItemSalesOverviewsBinding binding, SalesHomeListItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
