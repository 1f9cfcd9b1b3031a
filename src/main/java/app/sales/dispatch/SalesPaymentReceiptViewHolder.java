package app.sales.dispatch;

import androidx.recyclerview.widget.J0_2;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptBinding;

/**
 * Holds the generated row binding so binding a row reuses its views. The binding's root becomes
 * the item view.
 */
public final class SalesPaymentReceiptViewHolder extends J0_2 {
    public final ItemSalesInvoicePaymentReceiptBinding binding;

    public SalesPaymentReceiptViewHolder(ItemSalesInvoicePaymentReceiptBinding itemSalesInvoicePaymentReceiptBinding) {
        super(itemSalesInvoicePaymentReceiptBinding.getRoot());
        this.binding = itemSalesInvoicePaymentReceiptBinding;
    }
}
