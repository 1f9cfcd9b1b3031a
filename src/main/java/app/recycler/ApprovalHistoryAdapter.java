/*
 * Lists ApprovalHistoryModel entries, drawing the final row differently from the rest. The view
 * type depends only on position and item count. The last position gets type 1, built as an
 * ApprovalHistoryHolder, and every earlier position gets type 2, built as a HistoryDividerHolder.
 * onBindViewHolder sets the model on whichever binding the holder carries and applies it at once.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryBinding;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalHistoryDividerBinding;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalHistoryAdapter extends ListAdapter {
    public static final ModelDiffCallback DIFF_CALLBACK = new ModelDiffCallback(4);

    @Override
    public final int getItemViewType(int i) {
        // A one-item list returns 1 for position 0, which the general rule below would also give,
        // since 0 equals count minus 1. With 3 items, positions 0 and 1 get 2 and position 2 gets
        // 1.
        if (getItemCount() == 1 && i == 0) {
            return 1;
        }
        return i == getItemCount() - 1 ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ApprovalHistoryModel approvalHistoryModel = (ApprovalHistoryModel) getItem(i);
        if (viewHolder instanceof ApprovalHistoryHolder) {
            ApprovalHistoryHolder approvalHistoryHolder = (ApprovalHistoryHolder) viewHolder;
            // Throws NullPointerException if the list holds a null at this position.
            Intrinsics.checkNotNull(approvalHistoryModel);
            ItemApprovalHistoryBinding itemApprovalHistoryBinding = approvalHistoryHolder.binding;
            itemApprovalHistoryBinding.setModel(approvalHistoryModel);
            itemApprovalHistoryBinding.executePendingBindings();
        } else if (viewHolder instanceof HistoryDividerHolder) {
            HistoryDividerHolder historyDividerHolder = (HistoryDividerHolder) viewHolder;
            Intrinsics.checkNotNull(approvalHistoryModel);
            ItemApprovalHistoryDividerBinding itemApprovalHistoryDividerBinding = historyDividerHolder.binding;
            itemApprovalHistoryDividerBinding.setModel(approvalHistoryModel);
            // Applies the model immediately, so the divider row is drawn with current data.
            itemApprovalHistoryDividerBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 marks the last row. Type 2, or any other value, builds the divider layout.
        if (i == 1) {
            int holderType = ApprovalHistoryHolder.VIEW_TYPE;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            DataBinderMapperImpl mapper = k0.c_2.a;
            // The row is inflated unattached, because RecyclerView adds it to the parent itself.
            ItemApprovalHistoryBinding itemApprovalHistoryBinding = (ItemApprovalHistoryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559074, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(itemApprovalHistoryBinding, "inflate(...)");
            return new ApprovalHistoryHolder(itemApprovalHistoryBinding);
        }
        int holderType = HistoryDividerHolder.VIEW_TYPE;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = k0.c_2.a;
        ItemApprovalHistoryDividerBinding itemApprovalHistoryDividerBinding = (ItemApprovalHistoryDividerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559075, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemApprovalHistoryDividerBinding, "inflate(...)");
        return new HistoryDividerHolder(itemApprovalHistoryDividerBinding);
    }

    /**
     * The supplied callback is what the ListAdapter uses to diff new lists.
     */
    public ApprovalHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
