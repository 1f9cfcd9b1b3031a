/*
 * Holds the data binding of one approval-history row, so the adapter can set its model and flush
 * pending bindings on each bind; the item view is the binding's root.
 */
package app.correction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryComponentBinding;

import org.jetbrains.annotations.NotNull;

public final class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    @NotNull
    public final ItemSalesOrderApprovalHistoryComponentBinding binding;

    public ApprovalHistoryViewHolder(@NotNull ItemSalesOrderApprovalHistoryComponentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
