/*
 * Wraps the generated view binding for one product-invoice row, so a RecyclerView adapter can
 * reach that row's views through the binding field.
 */
package app.salesreturn.select;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductInvoiceSelectBinding;

public final class ProductInvoiceSelectHolder extends RecyclerView.ViewHolder {
    public final ItemProductInvoiceSelectBinding binding;
    public ProductInvoiceSelectHolder(ItemProductInvoiceSelectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
