/*
 * Wraps one inflated payment receipt row binding: its root view becomes the holder's item view,
 * and the adapter's bind step fills the row through the binding field.
 */
package app.sales.dispatch;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptBinding;

public final class SalesPaymentReceiptViewHolder extends RecyclerView.ViewHolder {
    public final ItemSalesInvoicePaymentReceiptBinding binding;

    public SalesPaymentReceiptViewHolder(ItemSalesInvoicePaymentReceiptBinding itemSalesInvoicePaymentReceiptBinding) {
        super(itemSalesInvoicePaymentReceiptBinding.getRoot());
        this.binding = itemSalesInvoicePaymentReceiptBinding;
    }
}
