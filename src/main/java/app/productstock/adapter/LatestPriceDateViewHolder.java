/*
 * Keeps an ItemProductLatestPriceDateBinding for one RecyclerView row and passes that binding's
 * root view to the base holder as the item view.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceDateBinding;

public final class LatestPriceDateViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductLatestPriceDateBinding binding;

    public LatestPriceDateViewHolder(ItemProductLatestPriceDateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
