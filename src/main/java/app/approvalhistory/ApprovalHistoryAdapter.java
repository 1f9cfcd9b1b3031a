/*
 * Shows a list of OrderApprovalHistoryModel entries in a RecyclerView, leaving list diffing to the
 * ListAdapter base and the item callback handed to the constructor. Each position is sorted into
 * one of two view types. The view type decides which binding layout is inflated and which holder
 * wraps it, and binding then sets the same model on either kind of holder. getItemViewType and
 * onCreateViewHolder must agree on the numbers: type 1 gives the plain history row, and any other
 * type gives the divider layout.
 */
package app.approvalhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.ModelDiffCallback;

import com.velsalia.mobile.alpha.biaya.databinding.ItemPaymentApprovalHistoryBinding;
import com.velsalia.mobile.alpha.biaya.databinding.ItemPaymentApprovalHistoryDividerBinding;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApprovalHistoryAdapter extends ListAdapter {


    /**
     * With three items, positions 0 and 1 get type 2 and position 2 gets type 1. With one item,
     * position 0 is also the last one and gets type 1. Only 1 and 2 are ever returned.
     */
    @Override
    public final int getItemViewType(int i2) {
        // the single item and the last item are drawn without a divider
        if ((getItemCount() == 1 && i2 == 0) || i2 == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        OrderApprovalHistoryModel orderApprovalHistoryModel = (OrderApprovalHistoryModel) getItem(i2);
        if (viewHolder instanceof ApprovalHistoryViewHolder) {
            ApprovalHistoryViewHolder approvalHistoryViewHolder = (ApprovalHistoryViewHolder) viewHolder;
            // checkNotNull throws if getItem gave null, so a null model is never bound into the
            // layout.
            Intrinsics.checkNotNull(orderApprovalHistoryModel);
            approvalHistoryViewHolder.binding.setApprovalHistory(orderApprovalHistoryModel);
            // executePendingBindings applies the new model to the views at once, inside this bind,
            // instead of at the next frame, so a recycled row is not drawn with the previous
            // item's values.
            approvalHistoryViewHolder.binding.executePendingBindings();
        } else if (viewHolder instanceof DividerViewHolder) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
            Intrinsics.checkNotNull(orderApprovalHistoryModel);
            dividerViewHolder.binding.setApprovalHistory(orderApprovalHistoryModel);
            dividerViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every type other than 1 inflates the divider layout, which is where type 2 from
        // getItemViewType ends up.
        if (i2 != 1) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            ItemPaymentApprovalHistoryDividerBinding inflate = ItemPaymentApprovalHistoryDividerBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new DividerViewHolder(inflate);
        }
        LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
        ItemPaymentApprovalHistoryBinding inflate2 = ItemPaymentApprovalHistoryBinding.inflate(from2, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
        return new ApprovalHistoryViewHolder(inflate2);
    }

    public ApprovalHistoryAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public static final ModelDiffCallback DIFF_CALLBACK = new ModelDiffCallback(8);
}
