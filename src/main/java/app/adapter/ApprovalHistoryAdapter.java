/*
 * Renders OrderApprovalHistoryModel entries in a RecyclerView using two row layouts: every row but
 * the last gets the divider layout, and the last or only row gets the plain history layout.
 * ListAdapter keeps the list and diffs replacements with the ItemCallback given to the
 * constructor. For each row, getItemViewType picks the layout, onCreateViewHolder inflates that
 * binding inside one of two holder classes, and onBindViewHolder sets the model on whichever
 * binding the holder carries.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.diffutil.ItemDiffCallback;

import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryBinding;
import com.velsalia.mobile.alpha.itemreceive.databinding.ItemReceiveApprovalHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public final class ApprovalHistoryAdapter extends ListAdapter {
    /**
     * Shared callback built with argument 8; the constructor does not use it by itself, so it only
     * takes effect when passed in as diffCallback.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(8);

    public ApprovalHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    // 1 = plain history row (single or last item), 2 = row with divider
    @Override
    public final int getItemViewType(int position) {
        // Traced with 3 items: positions 0 and 1 return 2, and position 2 returns 1. With 1 item,
        // position 0 returns 1.
        return (this.getItemCount() != 1 || position != 0) && position != this.getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every entry is an OrderApprovalHistoryModel; any other element throws
        // ClassCastException here.
        OrderApprovalHistoryModel itemModel = (OrderApprovalHistoryModel) this.getItem(position);
        if (holder instanceof ApprovalHistoryViewHolder) {
            ApprovalHistoryViewHolder _holder = (ApprovalHistoryViewHolder) holder;
            ItemReceiveApprovalHistoryBinding historyBinding = _holder.binding;
            historyBinding.setApprovalHistory(itemModel);
            // Applies the model now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            historyBinding.executePendingBindings();
        } else if (holder instanceof ApprovalHistoryDividerViewHolder) {
            ApprovalHistoryDividerViewHolder _holder = (ApprovalHistoryDividerViewHolder) holder;
            ItemReceiveApprovalHistoryDividerBinding dividerBinding = _holder.binding;
            dividerBinding.setApprovalHistory(itemModel);
            dividerBinding.executePendingBindings();
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any value other than 1 falls through to the divider holder, not only 2.
        if (viewType == 1) {
            ItemReceiveApprovalHistoryBinding historyBinding = ItemReceiveApprovalHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ApprovalHistoryViewHolder(historyBinding);
        } else {
            ItemReceiveApprovalHistoryDividerBinding dividerBinding = ItemReceiveApprovalHistoryDividerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new ApprovalHistoryDividerViewHolder(dividerBinding);
        }

        return viewHolder;
    }
}
