/*
 * Wraps a last-searched cost row binding; the caller inflates it, and there is no listener.
 */
package app.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCostBinding;

public final class LastSearchCostViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemLastSearchCostBinding binding;

    public LastSearchCostViewHolder(ItemLastSearchCostBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
