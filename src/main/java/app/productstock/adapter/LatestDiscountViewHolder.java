/*
 * A RecyclerView holder around an ItemProductLatestDiscountBinding: the root view is the row, and
 * the binding stays here so an adapter can rebind it.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountBinding;

public final class LatestDiscountViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductLatestDiscountBinding binding;

    public LatestDiscountViewHolder(ItemProductLatestDiscountBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
