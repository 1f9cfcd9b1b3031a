/*
 * A row holder for the divider layout. HistoryAdapter creates it for every row except the last and
 * binds the approval history model through the kept binding.
 */
package welvirio.history;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemWelviRioHistoryDividerBinding;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemWelviRioHistoryDividerBinding binding;

    public DividerViewHolder(ItemWelviRioHistoryDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
