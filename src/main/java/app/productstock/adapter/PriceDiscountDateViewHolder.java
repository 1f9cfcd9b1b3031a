/*
 * Wraps an ItemProductPriceDiscountDateBinding as a RecyclerView holder: the root view becomes the
 * row, and the binding is kept for later rebinding.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceDiscountDateBinding;

public final class PriceDiscountDateViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductPriceDiscountDateBinding binding;

    public PriceDiscountDateViewHolder(ItemProductPriceDiscountDateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
