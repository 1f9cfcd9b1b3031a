/*
 * Keeps the data-binding object for one divider row of the sales status history list, handing its
 * root view to RecyclerView so that StatusHistorySalesAdapter can set a StatusHistoryModel on it
 * when binding.
 */
package app.diffutil;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemStatusHistoryDividerSalesBinding;

public final class StatusHistoryDividerSalesViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatusHistoryDividerSalesBinding binding;

    public StatusHistoryDividerSalesViewHolder(ItemStatusHistoryDividerSalesBinding itemStatusHistoryDividerSalesBinding) {
        super(itemStatusHistoryDividerSalesBinding.getRoot());
        this.binding = itemStatusHistoryDividerSalesBinding;
    }
}
