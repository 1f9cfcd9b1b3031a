/*
 * Keeps an ItemSalesInvoiceReturnProductBinding and uses its root as the row view, so the adapter
 * reaches the row's widgets through the binding without looking them up again.
 */
package app.sales.invoicereturn;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceReturnProductBinding;

public final class SalesInvoiceReturnProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemSalesInvoiceReturnProductBinding binding;

    public SalesInvoiceReturnProductViewHolder(ItemSalesInvoiceReturnProductBinding itemSalesInvoiceReturnProductBinding) {
        super(itemSalesInvoiceReturnProductBinding.getRoot());
        this.binding = itemSalesInvoiceReturnProductBinding;
    }
}
