package productselect;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductInvoiceSelectPrBinding;

/**
 * Holds the item binding. SelectionClickListener kind 0 reads this holder's adapter position when
 * the item is clicked.
 */
public final class ProductInvoiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductInvoiceSelectPrBinding binding;
    public ProductInvoiceViewHolder(ItemProductInvoiceSelectPrBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
