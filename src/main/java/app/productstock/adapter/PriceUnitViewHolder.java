/*
 * Keeps an ItemProductPriceUnitBinding for one RecyclerView row and hands its root view to the
 * base holder; it declares no viewType constant.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPriceUnitBinding;

public final class PriceUnitViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductPriceUnitBinding binding;

    public PriceUnitViewHolder(ItemProductPriceUnitBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
