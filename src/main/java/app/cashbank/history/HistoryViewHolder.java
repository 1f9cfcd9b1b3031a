/*
 * A RecyclerView holder for one history row that keeps the generated binding, whose root becomes
 * the holder's item view.
 */
package app.cashbank.history;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.cashbank.databinding.ItemHistoryTransactionBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemHistoryTransactionBinding binding;

    public HistoryViewHolder(ItemHistoryTransactionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
