/*
 * Holds the data binding of an approval-history row that uses the divider layout; the adapter uses
 * it for every row but the last, and the item view is the binding's root.
 */
package app.correction.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryDividerComponentBinding;

import org.jetbrains.annotations.NotNull;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    @NotNull
    public final ItemSalesOrderApprovalHistoryDividerComponentBinding binding;

    public DividerViewHolder(@NotNull ItemSalesOrderApprovalHistoryDividerComponentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
