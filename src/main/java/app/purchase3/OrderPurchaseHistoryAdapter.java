/*
 * Shows an order's approval history entries in a RecyclerView through ListAdapter, which diffs
 * each submitted list with ItemDiffCallback kind 13. getItemViewType gives the last position type
 * 1 and every other position type 2. onCreateViewHolder turns type 1 into a history holder and any
 * other type into a divider holder. onBindViewHolder then sets the same OrderApprovalHistoryModel
 * on whichever binding that holder has.
 */
package app.purchase3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.diff.ItemDiffCallback;

import com.velsalia.mobile.alpha.purchase.databinding.ItemOrderPurchaseHistoryBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ItemOrderPurchaseHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class OrderPurchaseHistoryAdapter extends ListAdapter {
    /**
     * One static instance is shared by every adapter of this class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);

    public OrderPurchaseHistoryAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: with 3 items, positions 0 and 1 give 2 and position 2 gives 1; with 1 item,
        // position 0 is also the last and gives 1.
        return (getItemCount() == 1 && position == 0) || position == getItemCount() - 1 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the entry from the current list and casts it; a null entry fails the non-null
        // check in either branch.
        OrderApprovalHistoryModel item = (OrderApprovalHistoryModel) getItem(position);
        if (holder instanceof OrderPurchaseHistoryViewHolder) {
            OrderPurchaseHistoryViewHolder orderPurchaseHistoryViewHolder = (OrderPurchaseHistoryViewHolder) holder;
            Intrinsics.checkNotNull(item);
            ItemOrderPurchaseHistoryBinding itemOrderPurchaseHistoryBinding = orderPurchaseHistoryViewHolder.binding;
            itemOrderPurchaseHistoryBinding.setHistory(item);
            // executePendingBindings applies the new entry now rather than on the next frame, so a
            // recycled row does not show the previous entry's values.
            itemOrderPurchaseHistoryBinding.executePendingBindings();
            return;
        }
        // A holder of any other type gets nothing bound.
        if (holder instanceof DividerViewHolder) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            Intrinsics.checkNotNull(item);
            ItemOrderPurchaseHistoryDividerBinding itemOrderPurchaseHistoryDividerBinding = dividerViewHolder.binding;
            itemOrderPurchaseHistoryDividerBinding.setHistory(item);
            itemOrderPurchaseHistoryDividerBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 1 gets the history layout; type 2 or any other value falls through to the
        // divider layout.
        if (viewType == 1) {
            int historyViewType = OrderPurchaseHistoryViewHolder.VIEW_TYPE;
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            int historyBindingIndex = ItemOrderPurchaseHistoryBinding.NONE;
            DataBinderMapperImpl dataBinderMapperImpl = k0.c_2.a;
            // attachToParent is false because RecyclerView adds the item view itself; the parent
            // only supplies layout params.
            ItemOrderPurchaseHistoryBinding itemOrderPurchaseHistoryBinding = (ItemOrderPurchaseHistoryBinding) androidx.databinding.DataBindingUtil.inflate(from, 2131559201, viewGroup, false);
            // Throws if inflate returned null, so the holder never gets a null binding.
            Intrinsics.checkNotNullExpressionValue(itemOrderPurchaseHistoryBinding, "inflate(...)");
            return new OrderPurchaseHistoryViewHolder(itemOrderPurchaseHistoryBinding);
        }
        int dividerViewType = DividerViewHolder.VIEW_TYPE;
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        int dividerBindingIndex = ItemOrderPurchaseHistoryDividerBinding.NONE;
        DataBinderMapperImpl dataBinderMapperImpl2 = k0.c_2.a;
        ItemOrderPurchaseHistoryDividerBinding itemOrderPurchaseHistoryDividerBinding = (ItemOrderPurchaseHistoryDividerBinding) androidx.databinding.DataBindingUtil.inflate(from2, 2131559202, viewGroup, false);
        // Same non-null check for the divider binding before it is wrapped in its holder.
        Intrinsics.checkNotNullExpressionValue(itemOrderPurchaseHistoryDividerBinding, "inflate(...)");
        return new DividerViewHolder(itemOrderPurchaseHistoryDividerBinding);
    }
}
