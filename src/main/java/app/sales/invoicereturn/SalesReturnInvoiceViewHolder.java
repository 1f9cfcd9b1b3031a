/*
 * Row holder for sales-return invoices that keeps the row binding, whose root serves as the item
 * view, together with the row's click listener.
 */
package app.sales.invoicereturn;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesReturnInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link RecyclerView.ViewHolder} for sales-return invoice rows, holding the row binding
 * and a {@link GenericItemClickListener}.
 */
public final class SalesReturnInvoiceViewHolder extends RecyclerView.ViewHolder {
    /**
     * The single view type these rows use.
     */
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ItemSalesReturnInvoiceBinding binding;
    public final GenericItemClickListener listener;

    public SalesReturnInvoiceViewHolder(ItemSalesReturnInvoiceBinding binding, GenericItemClickListener genericItemClickListener) {
        super(binding.getRoot());
        // Only the listener is null-checked; the super call has already run getRoot on the
        // binding, so a null binding fails there first.
        Intrinsics.checkNotNullParameter(genericItemClickListener, "listener");
        this.binding = binding;
        this.listener = genericItemClickListener;
    }
}
