/*
 * Holds the binding of one sales invoice row together with its click listener and a clickable
 * flag; SalesCallbackDispatcher kind 0 reads listener to forward the row's invoice.
 */
package app.sales.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

public final class SalesInvoiceViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemSalesInvoiceBinding binding;
    public final GenericItemClickListener listener;
    /**
     * Stored only; the dispatcher's kind 0 path does not check it.
     */
    public final boolean clickable;
    /**
     * Set to 0 in the static block below.
     */
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }
    public SalesInvoiceViewHolder2(ItemSalesInvoiceBinding binding, GenericItemClickListener listener, boolean clickable) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.clickable = clickable;
    }
}
