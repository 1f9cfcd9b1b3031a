/*
 * Holds one PriceGroupAdapter row: the binding's root is the item view, and onBindViewHolder sets
 * the group and content descriptions through the binding.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceGroupBinding;

public final class PriceGroupViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductPriceGroupBinding binding;

    public PriceGroupViewHolder(ItemProductPriceGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
