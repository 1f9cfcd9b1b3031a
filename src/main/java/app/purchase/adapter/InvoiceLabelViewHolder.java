/*
 * Holds the label row that heads the invoice list; it only wraps the inflated binding and the
 * activity holder, and bind has no values to set.
 */
package app.purchase.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceLabelBinding;

public final class InvoiceLabelViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseInvoiceLabelBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public InvoiceLabelViewHolder(ItemPurchaseInvoiceLabelBinding itemPurchaseInvoiceLabelBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchaseInvoiceLabelBinding.getRoot());
        this.binding = itemPurchaseInvoiceLabelBinding;
        this.listener = purchaseActivityHolder;
    }

    /**
     * The label row has no data of its own.
     */
    public void bind() {
        // Still flushed so the row's layout bindings apply now, before the recycled view is
        // measured.
        binding.executePendingBindings();
    }
}
