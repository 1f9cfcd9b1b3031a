/*
 * Holds the headline row of WarehouseAdapter, which creates it for view type 1, and that type is
 * given only to position 0; its own viewType constant is 0.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseHeadlineBinding;

public final class WarehouseHeadlineViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductWarehouseHeadlineBinding binding;

    public WarehouseHeadlineViewHolder(ItemProductWarehouseHeadlineBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
