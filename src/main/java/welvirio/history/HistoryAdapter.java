/*
 * A RecyclerView ListAdapter that shows a list of order-approval history entries. getItemViewType
 * marks the last row as type 1, which onCreateViewHolder inflates as an ApprovalViewHolder, and
 * every other row as type 2, inflated as a DividerViewHolder. onBindViewHolder then picks the
 * binding by holder class and sets the same model type on either. List contents and change
 * detection come from ListAdapter, using the shared diffCallback.
 */
package welvirio.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.report.menu2.DiffCallback;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.databinding.ItemApprovalSalesHistoryBinding;
import com.velsalia.mobile.alpha.sales.databinding.ItemWelviRioHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.internal.c_2;

public final class HistoryAdapter extends ListAdapter {

    /**
     * This is static, so every adapter instance shares one item callback, which ListAdapter uses
     * to diff each newly submitted list against the previous one.
     */
    public static final DiffCallback diffCallback = new DiffCallback(12);

    public HistoryAdapter() {
        super(diffCallback);
    }

    // Type 1 is the last row, type 2 every other row.
    @Override
    public final int getItemViewType(int position) {
        // For example, with three items, positions 0 and 1 give 2 and position 2 gives 1; with one
        // item, position 0 gives 1.
        boolean isOnlyItem = getItemCount() == 1 && position == 0;
        if (isOnlyItem || position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads ListAdapter's current list, and the null checks below throw if that entry
        // is null rather than binding nothing.
        OrderApprovalHistoryModel orderApprovalHistoryModel = (OrderApprovalHistoryModel) getItem(position);
        if (holder instanceof ApprovalViewHolder) {
            ApprovalViewHolder approvalHolder = (ApprovalViewHolder) holder;
            Intrinsics.checkNotNull(orderApprovalHistoryModel);
            ItemApprovalSalesHistoryBinding binding = approvalHolder.binding;
            binding.setOrderApprovalHistory(orderApprovalHistoryModel);
            // executePendingBindings applies the new model immediately, so a recycled row does not
            // briefly show the previous item's data.
            binding.executePendingBindings();
        } else if (holder instanceof DividerViewHolder) {
            DividerViewHolder dividerHolder = (DividerViewHolder) holder;
            Intrinsics.checkNotNull(orderApprovalHistoryModel);
            ItemWelviRioHistoryDividerBinding binding = dividerHolder.binding;
            binding.setApprovalHistory(orderApprovalHistoryModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            int approvalViewType = ApprovalViewHolder.VIEW_TYPE;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int none = ItemApprovalSalesHistoryBinding.LOCAL_FIELD_COUNT;
            DataBinderMapperImpl mapper = c_2.a;
            // attachToRoot is false because RecyclerView adds the row view to parent itself, and
            // parent is still passed so the layout params are resolved; the check below throws if
            // inflation returns null.
            ItemApprovalSalesHistoryBinding binding = (ItemApprovalSalesHistoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_approval_sales_history, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new ApprovalViewHolder(binding);
        } else {
            int dividerViewType = DividerViewHolder.VIEW_TYPE;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultFlag = ItemWelviRioHistoryDividerBinding.LOCAL_FIELD_COUNT;
            DataBinderMapperImpl mapper = c_2.a;
            ItemWelviRioHistoryDividerBinding binding = (ItemWelviRioHistoryDividerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_sales_approval_history_divider, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            viewHolder = new DividerViewHolder(binding);
        }
        return viewHolder;
    }

}
