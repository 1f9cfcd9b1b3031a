/*
 * Keeps the binding for one plain status history row and passes its root view to RecyclerView, so
 * the adapter can bind an item.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemStatusHistoryBinding;

public final class StatusHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatusHistoryBinding binding;

    public StatusHistoryViewHolder(ItemStatusHistoryBinding itemStatusHistoryBinding) {
        super(itemStatusHistoryBinding.getRoot());
        this.binding = itemStatusHistoryBinding;
    }
}
