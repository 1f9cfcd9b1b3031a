/*
 * Ties an ItemProductLatestPriceBinding to one RecyclerView row, with the binding's root as the
 * item view and a viewType constant of 0.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestPriceBinding;

public final class LatestPriceViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductLatestPriceBinding binding;

    public LatestPriceViewHolder(ItemProductLatestPriceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
