/*
 * Wraps one history transaction row: the row binding's root becomes the holder's item view, and
 * the binding stays reachable for filling the row.
 */
package app.cashaccount.history;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBinding;

public final class HistoryTransactionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Type code 0 marks rows that use this holder.
     */
    public static final int VIEW_TYPE = 0;

    public final ItemHistoryTransactionBinding binding;

    public HistoryTransactionViewHolder(ItemHistoryTransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
