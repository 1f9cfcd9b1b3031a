/*
 * Holds a history divider row binding. ApprovalHistoryAdapter builds it for view type 2, its
 * VIEW_TYPE, which covers every row except the last.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryDividerBinding;

public final class HistoryDividerHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 2;

    public final ItemApprovalHistoryDividerBinding binding;

    public HistoryDividerHolder(ItemApprovalHistoryDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
