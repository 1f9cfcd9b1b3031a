/*
 * Holds one inflated approval-history row without a divider, which
 * SalesOrderApprovalHistoryAdapter uses for the final entry and binds by setting the model
 * directly.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : SalesOrderApprovalHistoryViewHolder
 * Type         : ViewHolder
 */

public final class SalesOrderApprovalHistoryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemSalesOrderApprovalHistoryBinding binding;

    public SalesOrderApprovalHistoryViewHolder(@NotNull ItemSalesOrderApprovalHistoryBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
