package app.sales.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class SalesInvoiceViewHolder extends RecyclerView.ViewHolder {
    public static final int stable = 0;
    public final ItemSalesInvoiceBinding binding;
    /**
     * Stored for use when rows are bound; nothing here invokes it.
     */
    public final GenericItemClickListener clickListener;

    public SalesInvoiceViewHolder(ItemSalesInvoiceBinding itemSalesInvoiceBinding, GenericItemClickListener genericItemClickListener) {
        // The row layout's root (which holds invoiceRow) is this holder's item view, the view
        // RecyclerView lays out and recycles; invoiceRow itself is attached to that root.
        super(itemSalesInvoiceBinding.getRoot());
        this.binding = itemSalesInvoiceBinding;
        this.clickListener = genericItemClickListener;
    }
}
