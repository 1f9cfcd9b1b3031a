/*
 * RecyclerView holder that keeps the row's generated binding; its item view is the binding's root,
 * so row views are reached through binding.
 */
package sales.input;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemProductSalesInputBinding;

public final class ProductSalesInputViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductSalesInputBinding binding;

    public ProductSalesInputViewHolder(ItemProductSalesInputBinding itemProductSalesInputBinding) {
        super(itemProductSalesInputBinding.getRoot());
        this.binding = itemProductSalesInputBinding;
    }
}
