/*
 * Wraps a last-searched category-cost row binding; the caller inflates the binding and passes it
 * in.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCategoryCostBinding;

public final class LastSearchCategoryCostViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastSearchCategoryCostBinding binding;

    public LastSearchCategoryCostViewHolder(ItemLastSearchCategoryCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
