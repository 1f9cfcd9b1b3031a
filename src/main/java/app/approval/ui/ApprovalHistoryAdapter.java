/*
 * Renders an order's approval history in a RecyclerView with two row layouts: the final row uses
 * the history binding and every earlier row uses the divider binding. getItemViewType returns code
 * 1 or 2, onCreateViewHolder inflates the binding that matches that code, and onBindViewHolder
 * sets the row's model on whichever holder it receives.
 */
package app.approval.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.report.menu2.DiffCallback;

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemApprovalRequisitionHistoryBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRequisitionApprovalHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public final class ApprovalHistoryAdapter extends ListAdapter<OrderApprovalHistoryModel, RecyclerView.ViewHolder> {

	public static final DiffCallback ITEM_CALLBACK = new DiffCallback(3);

	public ApprovalHistoryAdapter(DiffUtil.ItemCallback<OrderApprovalHistoryModel> diffCallback) {
		super(diffCallback);
	}

	// The last item (or the only one) uses the history layout, all others the divider layout.
	@Override
	public int getItemViewType(int position) {
		// With three items, positions 0 and 1 give 2 and position 2 gives 1.
		if ((getItemCount() == 1 && position == 0)
				|| position == getItemCount() - 1) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		var orderApprovalHistoryModel = getItem(position);
		// executePendingBindings applies the model at once rather than on the next frame, so the
		// row is measured with its new data.
		if (holder instanceof ApprovalHistoryViewHolder viewHolder) {
			var binding = viewHolder.binding;
			binding.setHistoryModel(orderApprovalHistoryModel);
			binding.executePendingBindings();
		} else if (holder instanceof DividerViewHolder viewHolder) {
			var binding = viewHolder.binding;
			binding.setHistoryModel(orderApprovalHistoryModel);
			binding.executePendingBindings();
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		if (viewType == 1) {
			// attachToRoot is false because RecyclerView attaches item views itself; any view type
			// other than 1 becomes a divider row.
			var binding = ItemApprovalRequisitionHistoryBinding.inflate(
					LayoutInflater.from(parent.getContext()),
					parent,
					false
			);
			return new ApprovalHistoryViewHolder(binding);
		} else {
			var binding = ItemRequisitionApprovalHistoryDividerBinding.inflate(
					LayoutInflater.from(parent.getContext()),
					parent,
					false
			);
			return new DividerViewHolder(binding);
		}
	}
}
