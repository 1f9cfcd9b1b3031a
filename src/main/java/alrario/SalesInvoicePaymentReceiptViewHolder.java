/*
 * Holds one row of the sales invoice payment receipt list: the binding's getView() becomes the
 * row's itemView, and the binding is kept so that row's views can be reached later.
 */
package alrario;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptListNormalBinding;

public final class SalesInvoicePaymentReceiptViewHolder
extends RecyclerView.ViewHolder {
    public final ItemSalesInvoicePaymentReceiptListNormalBinding binding;

    public SalesInvoicePaymentReceiptViewHolder(ItemSalesInvoicePaymentReceiptListNormalBinding itemSalesInvoicePaymentReceiptListNormalBinding) {
        super(itemSalesInvoicePaymentReceiptListNormalBinding.getView());
        this.binding = itemSalesInvoicePaymentReceiptListNormalBinding;
    }
}
