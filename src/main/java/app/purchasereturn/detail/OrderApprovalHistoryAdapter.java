/*
 * Shows approval history rows in a RecyclerView ListAdapter, with the list diffing done by the
 * callback passed to the constructor. getItemViewType gives the last row type 1 and every other
 * row type 2. onCreateViewHolder inflates the matching binding for that type, and onBindViewHolder
 * casts the item to OrderApprovalHistoryModel and sets it on whichever holder it receives.
 */
package app.purchasereturn.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnApprovalHistoryBinding;
import com.velsalia.mobile.component.databinding.ItemSalesOrderApprovalHistoryDividerComponentBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class OrderApprovalHistoryAdapter extends ListAdapter {
    /**
     * Shared diff callback that callers can pass to the constructor; the adapter itself does not
     * read it.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(20);

    public OrderApprovalHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position gets type 1. With 4 items, positions 0 to 2 give 2 and position 3
        // gives 1; with a single item, position 0 gives 1.
        return (getItemCount() == 1 && position == 0) || position == getItemCount() - 1 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Taken from the current submitted list; an item that is not an OrderApprovalHistoryModel
        // makes the cast throw.
        Object itemObjct = getItem(position);
        OrderApprovalHistoryModel history = (OrderApprovalHistoryModel) itemObjct;
        if (holder instanceof PurchaseReturnApprovalViewHolder) {
            // Throws NullPointerException for a null list entry, before the binding is touched.
            Intrinsics.checkNotNull(history);
            ItemPurchaseReturnApprovalHistoryBinding binding = ((PurchaseReturnApprovalViewHolder) holder).binding;
            binding.setHistory(history);
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item's data.
            binding.executePendingBindings();
        } else if (holder instanceof SalesOrderDividerViewHolder) {
            Intrinsics.checkNotNull(history);
            ItemSalesOrderApprovalHistoryDividerComponentBinding binding = ((SalesOrderDividerViewHolder) holder).binding;
            binding.setModel(history);
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 gets the approval layout; any other type, including 2, gets the divider component
        // layout.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemPurchaseReturnApprovalHistoryBinding binding = ItemPurchaseReturnApprovalHistoryBinding
                    .inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new PurchaseReturnApprovalViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemSalesOrderApprovalHistoryDividerComponentBinding binding = ItemSalesOrderApprovalHistoryDividerComponentBinding
                    .inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            holder = new SalesOrderDividerViewHolder(binding);
        }
        return holder;
    }
}
