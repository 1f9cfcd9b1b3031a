/*
 * Keeps a sales invoice home row's view binding together with the shared
 * SalesHomeListItemListener, whose onItemClicked methods turn taps into view model events. The
 * binding's root becomes the item view.
 */
package app.sales.invoicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceHomeBinding;

public final class SalesInvoiceHomeViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemSalesInvoiceHomeBinding binding;
    public final SalesHomeListItemListener listener;

    public SalesInvoiceHomeViewHolder(ItemSalesInvoiceHomeBinding binding, SalesHomeListItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
