/*
 * Holds one row of the recent invoice search list: the row's data binding, whose root view becomes
 * the holder's item view, and the InvoiceSearchActivityRef passed in as its listener; viewType 0
 * tags this row kind.
 */
package app.sales.invoice;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemLastSearchInvoiceBinding;

public final class LastSearchInvoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastSearchInvoiceBinding binding;
    public final InvoiceSearchActivityRef listener;

    public LastSearchInvoiceViewHolder(ItemLastSearchInvoiceBinding binding, InvoiceSearchActivityRef listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
