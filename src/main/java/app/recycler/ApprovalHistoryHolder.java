/*
 * Wraps one ItemApprovalHistoryBinding row. ApprovalHistoryAdapter creates it for view type 1,
 * which it gives only to the last position.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryBinding;

public final class ApprovalHistoryHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;

    public final ItemApprovalHistoryBinding binding;

    public ApprovalHistoryHolder(ItemApprovalHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
