/*
 * Wraps an ItemProductLatestDiscountDateBinding as a RecyclerView row holder: its root view
 * becomes the item view, and the binding is kept for rebinding.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductLatestDiscountDateBinding;

public final class LatestDiscountDateViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductLatestDiscountDateBinding binding;

    public LatestDiscountDateViewHolder(ItemProductLatestDiscountDateBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
