/*
 * Shows ApprovalDetailDataModel rows in a RecyclerView using two row layouts. getItemViewType
 * gives type 1 to an item whose isEmptyFooter() is true and type 2 to every other item.
 * onCreateViewHolder turns type 1 into a SingleProductHolder and any other type into a
 * ProductHolder. onBindViewHolder then dispatches on the holder's class to push the model into
 * that holder's binding. The ListAdapter base keeps the current list and diffs updates with the
 * callback passed to the constructor.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalProductBinding;
import com.velsalia.mobile.alpha.approval.databinding.ItemApprovalSingleProductBinding;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.component.ListTwoLine;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalDetailAdapter2 extends ListAdapter {
    /**
     * Shared ModelDiffCallback instance that callers can hand to the constructor.
     */
    public static final ModelDiffCallback DIFF_CALLBACK = new ModelDiffCallback(5);

    @Override
    public final int getItemViewType(int i) {
        // The result must agree with the branches in onCreateViewHolder. For example, a footer
        // item gives 1 and builds SingleProductHolder, while any other item gives 2 and falls
        // through to ProductHolder.
        return !((ApprovalDetailDataModel) getItem(i)).isEmptyFooter() ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ApprovalDetailDataModel approvalDetailDataModel = (ApprovalDetailDataModel) getItem(i);
        if (viewHolder instanceof SingleProductHolder) {
            SingleProductHolder singleProductHolder = (SingleProductHolder) viewHolder;
            // Throws NullPointerException if the list holds a null at this position, instead of
            // binding null into the layout.
            Intrinsics.checkNotNull(approvalDetailDataModel);
            ItemApprovalSingleProductBinding itemApprovalSingleProductBinding = singleProductHolder.binding;
            itemApprovalSingleProductBinding.setModel(approvalDetailDataModel);
            // Applies the binding now rather than on the next frame, so the row is measured with
            // the new model's content.
            itemApprovalSingleProductBinding.executePendingBindings();
        } else if (viewHolder instanceof ProductHolder) {
            ProductHolder productHolder = (ProductHolder) viewHolder;
            Intrinsics.checkNotNull(approvalDetailDataModel);
            ItemApprovalProductBinding itemApprovalProductBinding = productHolder.binding;
            itemApprovalProductBinding.setModel(approvalDetailDataModel);
            int footerRightColor = approvalDetailDataModel.getFooterRightColor();
            ListTwoLine listTwoLine = itemApprovalProductBinding.listView;
            listTwoLine.setTextColorExtra2(footerRightColor);
            // Removes the line cap on the subhead so long text wraps in full.
            listTwoLine.setSubheadLineMaxLine(Integer.MAX_VALUE);
            String footerRight = approvalDetailDataModel.getFooterRight();
            // The bottom guideline moves to 0.974f only when the right footer text is null or
            // empty.
            if (footerRight == null || footerRight.length() == 0) {
                listTwoLine.setGuidelineBottom(0.974f);
            }
            itemApprovalProductBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only type 1 builds the single-product row. Type 2, or any other value, reaches the
        // ProductHolder path below.
        if (i == 1) {
            int holderType = SingleProductHolder.VIEW_TYPE;
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            DataBinderMapperImpl mapper = k0.c_2.a;
            // The row is inflated without attaching it, because RecyclerView adds the view to the
            // parent itself.
            ItemApprovalSingleProductBinding itemApprovalSingleProductBinding = (ItemApprovalSingleProductBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559080, viewGroup, false, null);
            Intrinsics.checkNotNullExpressionValue(itemApprovalSingleProductBinding, "inflate(...)");
            return new SingleProductHolder(itemApprovalSingleProductBinding);
        }
        int holderType = ProductHolder.VIEW_TYPE;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = k0.c_2.a;
        ItemApprovalProductBinding itemApprovalProductBinding = (ItemApprovalProductBinding) androidx.databinding.DataBindingUtil.inflate(inflater, 2131559077, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(itemApprovalProductBinding, "inflate(...)");
        return new ProductHolder(itemApprovalProductBinding);
    }

    /**
     * This callback, not DIFF_CALLBACK, is the one the ListAdapter uses to compare submitted
     * lists.
     */
    public ApprovalDetailAdapter2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
