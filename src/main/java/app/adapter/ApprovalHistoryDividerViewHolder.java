/*
 * Wraps the divider-row binding that ApprovalHistoryAdapter fills with an approval history model
 * for every row except the last; the binding's root becomes the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryDividerBinding;

public final class ApprovalHistoryDividerViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemReceiveApprovalHistoryDividerBinding binding;

    public ApprovalHistoryDividerViewHolder(ItemReceiveApprovalHistoryDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
