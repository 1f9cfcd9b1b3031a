/*
 * Holds the binding for one plain sales status history row and gives its root view to
 * RecyclerView, so the adapter can set the model on it.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistorySalesBinding;

public final class StatusHistorySalesViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatusHistorySalesBinding binding;

    public StatusHistorySalesViewHolder(ItemStatusHistorySalesBinding itemStatusHistorySalesBinding) {
        super(itemStatusHistorySalesBinding.getRoot());
        this.binding = itemStatusHistorySalesBinding;
    }
}
