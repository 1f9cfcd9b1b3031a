/*
 * Declares the typed view holder for an approval detail row, exposing its title text, its "more"
 * text and its middle divider, and carrying the ApprovalDetailListModel behind the row. bind(View)
 * binds an inflated view of this layout through the data binding library. The subclass implements
 * setDetailModel to put the model's title into the title text.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;

public abstract class ItemApprovalDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatTextView moreText;
    public final AppCompatTextView titleText;
    public final View middleDivider;

    /**
     * Read by getDetailModel and by the subclass's executeBindings. Change it through
     * setDetailModel so a rebind is requested.
     */
    public ApprovalDetailListModel detailModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemApprovalDetailBinding(Object bindingComponent, View view, int fieldCount, AppCompatTextView appCompatTextView, AppCompatTextView moreDetailText, View divider, View dividerMiddle) {
        super(bindingComponent, view, fieldCount);
        this.titleText = appCompatTextView;
        this.moreText = moreDetailText;
        this.middleDivider = dividerMiddle;
    }

    /**
     * The view must come from the approval detail layout for the cast to hold.
     */
    public static ItemApprovalDetailBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_approval_detail);
    }

    protected ApprovalDetailListModel mDetailModel;

    public ApprovalDetailListModel getDetailModel() {
        return detailModel;
    }

    public abstract void setDetailModel(ApprovalDetailListModel approvalDetailListModel);
}
