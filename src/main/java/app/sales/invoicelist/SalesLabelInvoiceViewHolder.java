/*
 * Keeps the label row's view binding together with the shared SalesHomeListItemListener. The
 * binding's root view becomes the holder's item view, and this class binds no data itself.
 */
package app.sales.invoicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesLabelSalesInvoiceBinding;

public final class SalesLabelInvoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemSalesLabelSalesInvoiceBinding binding;
    public final SalesHomeListItemListener listener;

    public SalesLabelInvoiceViewHolder(ItemSalesLabelSalesInvoiceBinding binding, SalesHomeListItemListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
