/*
 * Shows a sales order's approval history in a RecyclerView, one row per OrderApprovalHistoryModel
 * held by the ListAdapter. getItemViewType picks a layout type from the position,
 * onCreateViewHolder inflates the binding for that type, and onBindViewHolder sets the item at the
 * position on whichever holder it gets. Every row but the last uses the divider binding, and the
 * last row uses the plain history binding. List changes go through ListAdapter, which diffs the
 * old and new lists with the callback given to the constructor.
 */
package app.correction.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryComponentBinding;
import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryDividerComponentBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.adapters.ListItemDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ApprovalHistoryAdapter extends ListAdapter<OrderApprovalHistoryModel, RecyclerView.ViewHolder> {

    /**
     * Ready-made diff callback that callers can hand to the constructor.
     */
    @NotNull
    public static final ListItemDiffCallback DIFF_CALLBACK = new ListItemDiffCallback(27);

    /**
     * The callback decides which items are the same and which changed when a new list is
     * submitted, so only those rows are rebound.
     */
    public ApprovalHistoryAdapter(@NotNull DiffUtil.ItemCallback<OrderApprovalHistoryModel> diffCallback) {
        super(diffCallback);
    }

    // View type 1 is used for the last (or only) item, 2 for every other item
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, position 2 gives 1 and positions 0 and 1 give 2; with 1 item,
        // position 0 gives 1.
        if (getItemCount() == 1 && position == 0 || position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OrderApprovalHistoryModel item = (OrderApprovalHistoryModel) getItem(position);
        // The holder's class picks which binding gets the item, and any other holder type is left
        // unbound.
        if (holder instanceof ApprovalHistoryViewHolder) {
            Intrinsics.checkNotNull(item);
            ((ApprovalHistoryViewHolder) holder).binding.setOrderApprovalHistory(item);
            ((ApprovalHistoryViewHolder) holder).binding.executePendingBindings();
        } else if (holder instanceof DividerViewHolder) {
            Intrinsics.checkNotNull(item);
            ((DividerViewHolder) holder).binding.setModel(item);
            ((DividerViewHolder) holder).binding.executePendingBindings();
        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than 1 gets the divider layout, which matches the 2 that getItemViewType
        // returns.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int i = ApprovalHistoryViewHolder.DEFAULT_VIEW_TYPE;
            // attachToRoot is false because RecyclerView adds the row view to the parent itself;
            // parent is passed only so layout params resolve.
            ItemSalesOrderApprovalHistoryComponentBinding binding = ItemSalesOrderApprovalHistoryComponentBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ApprovalHistoryViewHolder(binding);
        } else {
            LayoutInflater layoutInflater2 = LayoutInflater.from(parent.getContext());
            int i2 = DividerViewHolder.DEFAULT_VIEW_TYPE;
            ItemSalesOrderApprovalHistoryDividerComponentBinding binding2 = ItemSalesOrderApprovalHistoryDividerComponentBinding.inflate(layoutInflater2, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
            return new DividerViewHolder(binding2);
        }
    }

}
