/*
 * Wraps one inflated approval-history row: the binding's root view goes to RecyclerView, and the
 * binding is kept so the adapter can set the model on it.
 */
package app.approvalhistory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.biaya.databinding.ItemPaymentApprovalHistoryBinding;

public final class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final ItemPaymentApprovalHistoryBinding binding;

    public ApprovalHistoryViewHolder(ItemPaymentApprovalHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
