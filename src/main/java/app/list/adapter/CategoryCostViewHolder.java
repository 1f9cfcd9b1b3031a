/*
 * Wraps a category-cost row binding; it has no listener and no factory, so the caller inflates the
 * binding.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemCategoryCostBinding;

public final class CategoryCostViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemCategoryCostBinding binding;

    public CategoryCostViewHolder(ItemCategoryCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
