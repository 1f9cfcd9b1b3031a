/*
 * A row holder for the approval-history layout. It hands the binding's root view to RecyclerView
 * and keeps the binding, so HistoryAdapter can set the model and flush the bindings.
 */
package welvirio.history;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemApprovalSalesHistoryBinding;

public final class ApprovalViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemApprovalSalesHistoryBinding binding;

    public ApprovalViewHolder(ItemApprovalSalesHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
