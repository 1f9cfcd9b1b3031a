/*
 * Wraps the plain approval-history binding that ApprovalHistoryAdapter uses for the last or only
 * row, and keeps it so the adapter can set the model on it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryBinding;

public final class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveApprovalHistoryBinding binding;

    public ApprovalHistoryViewHolder(ItemReceiveApprovalHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
