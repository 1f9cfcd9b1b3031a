/*
 * Holds one inflated approval-history row that uses the divider layout;
 * SalesOrderApprovalHistoryAdapter uses it for every entry except the last and sets the model on
 * its binding.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderApprovalHistoryDividerBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : SalesOrderApprovalHistoryDividerViewHolder
 * Type         : ViewHolder
 */

public final class SalesOrderApprovalHistoryDividerViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemSalesOrderApprovalHistoryDividerBinding binding;

    public SalesOrderApprovalHistoryDividerViewHolder(@NotNull ItemSalesOrderApprovalHistoryDividerBinding binding) {
        // The binding's root becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
    }
}
