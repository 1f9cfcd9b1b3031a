package productselect;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import kotlin.jvm.functions.Function2;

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

    /** Shows the line; a tap hands it and its position to the listener (the return input's line actions). */
    public final void bind(DetailItemPurchaseReturnUi item, Function2 listener) {
        binding.setItem(item);
        binding.getRoot().setOnClickListener(view -> listener.invoke(item, getBindingAdapterPosition()));
        binding.executePendingBindings();
    }
}
