/*
 * Displays ApprovalHeaderUiModel items in one of two layouts, and each model chooses its own view
 * type. getItemViewType returns the model's getViewType() unchanged. onCreateViewHolder builds a
 * ProductSummaryTypeHolder for type 3 and a ProductDefaultTypeHolder for any other value.
 * onBindViewHolder checks which holder class it received and sets the model as headerModel on that
 * holder's binding. Submitted lists are diffed by the callback given to the constructor.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemProductDefaultTypeBinding;
import com.velsalia.mobile.alpha.approval.databinding.ItemProductSummaryTypeBinding;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalHeaderAdapter extends ListAdapter {
    /**
     * Shared diff callback instance for constructing this adapter.
     */
    public static final ModelDiffCallback DIFF_CALLBACK = new ModelDiffCallback(2);

    @Override
    public final int getItemViewType(int i) {
        // The value passes straight to onCreateViewHolder, where only 3 yields the summary layout.
        // For example, 0 and 7 both produce the default layout.
        return ((ApprovalHeaderUiModel) getItem(i)).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ApprovalHeaderUiModel approvalHeaderUiModel = (ApprovalHeaderUiModel) getItem(i);
        // Binding is chosen by the holder class rather than the item's type. This stays consistent
        // because each holder class comes from exactly one onCreateViewHolder branch.
        boolean isSummary = viewHolder instanceof ProductSummaryTypeHolder;
        if (isSummary) {
            ProductSummaryTypeHolder productSummaryTypeHolder = (ProductSummaryTypeHolder) viewHolder;
            // Throws NullPointerException if the list holds a null at this position.
            Intrinsics.checkNotNull(approvalHeaderUiModel);
            ItemProductSummaryTypeBinding itemProductSummaryTypeBinding = productSummaryTypeHolder.binding;
            itemProductSummaryTypeBinding.setHeaderModel(approvalHeaderUiModel);
            itemProductSummaryTypeBinding.executePendingBindings();
        } else if (viewHolder instanceof ProductDefaultTypeHolder) {
            ProductDefaultTypeHolder productDefaultTypeHolder = (ProductDefaultTypeHolder) viewHolder;
            Intrinsics.checkNotNull(approvalHeaderUiModel);
            ItemProductDefaultTypeBinding itemProductDefaultTypeBinding = productDefaultTypeHolder.binding;
            itemProductDefaultTypeBinding.setHeaderModel(approvalHeaderUiModel);
            itemProductDefaultTypeBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // 3 equals ProductSummaryTypeHolder.VIEW_TYPE. ProductDefaultTypeHolder.VIEW_TYPE is 0,
        // but every type other than 3 lands in the fallback below.
        if (i == 3) {
            int holderType = ProductSummaryTypeHolder.VIEW_TYPE;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            DataBinderMapperImpl mapper = k0.c_2.a;
            // The row is inflated without attaching it to the parent, because RecyclerView
            // attaches it during layout.
            ItemProductSummaryTypeBinding itemProductSummaryTypeBinding = (ItemProductSummaryTypeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559250, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(itemProductSummaryTypeBinding, "inflate(...)");
            return new ProductSummaryTypeHolder(itemProductSummaryTypeBinding);
        }
        int holderType = ProductDefaultTypeHolder.VIEW_TYPE;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = k0.c_2.a;
        ItemProductDefaultTypeBinding itemProductDefaultTypeBinding = (ItemProductDefaultTypeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559223, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemProductDefaultTypeBinding, "inflate(...)");
        return new ProductDefaultTypeHolder(itemProductDefaultTypeBinding);
    }

    /**
     * The supplied callback computes the changes whenever a new list is submitted.
     */
    public ApprovalHeaderAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
