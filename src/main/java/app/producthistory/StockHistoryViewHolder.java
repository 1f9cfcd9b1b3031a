/*
 * Holds the binding of one product history row for a RecyclerView; the binding's root view is the
 * row passed to the base holder.
 */
package app.producthistory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductHistoryBinding;

public final class StockHistoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * A fixed view type constant of zero.
     */
    public static final int viewType = 0;
    public final ItemProductHistoryBinding binding;

    public StockHistoryViewHolder(ItemProductHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
