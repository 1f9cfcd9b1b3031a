/*
 * Keeps the inflated history-row binding so the adapter can set a new model on each bind; the
 * binding's root becomes this holder's itemView.
 */
package app.approval.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemApprovalRequisitionHistoryBinding;

public final class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {

	public static final int DEFAULT_POSITION = 0;
	public final ItemApprovalRequisitionHistoryBinding binding;

	public ApprovalHistoryViewHolder(@NonNull ItemApprovalRequisitionHistoryBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
