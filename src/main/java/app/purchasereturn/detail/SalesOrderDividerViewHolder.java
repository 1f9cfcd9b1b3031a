/*
 * Holds the binding of one approval history divider row, which OrderApprovalHistoryAdapter uses
 * for every row except the last.
 */
package app.purchasereturn.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryDividerComponentBinding;

public final class SalesOrderDividerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always 0; the adapter creates this holder for view type 2 and does not read this constant.
     */
    public static final int VIEW_TYPE;
    public final ItemSalesOrderApprovalHistoryDividerComponentBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public SalesOrderDividerViewHolder(ItemSalesOrderApprovalHistoryDividerComponentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
