/*
 * Holds an ItemProductLatestDiscountPriceBinding for one RecyclerView row; the binding's root
 * becomes the item view, and its viewType constant is 0.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountPriceBinding;

public final class LatestDiscountPriceViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductLatestDiscountPriceBinding binding;

    public LatestDiscountPriceViewHolder(ItemProductLatestDiscountPriceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
