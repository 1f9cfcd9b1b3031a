/*
 * Keeps a payable row's view binding together with the shared SalesHomeListItemListener, so the
 * row's taps can post view model events. The binding's root view becomes the holder's item view.
 */
package app.sales.invoicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesPayableBinding;

public final class SalesPayableViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemSalesPayableBinding binding;
    public final SalesHomeListItemListener listener;

    public SalesPayableViewHolder(ItemSalesPayableBinding binding, SalesHomeListItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
