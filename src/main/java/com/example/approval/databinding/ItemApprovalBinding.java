/*
 * Declares the typed view holder for an approval list row, whose content is a single
 * ListTwoLineWithIcon component, together with the ApprovalListUiModel it displays. bind(View)
 * binds an inflated view of the row layout through the data binding library. The subclass
 * implements setUiModel to push the model's fields into the component.
 */
package com.example.approval.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public abstract class ItemApprovalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ListTwoLineWithIcon root;
    /**
     * Read by getUiModel and the subclass's binding pass. Set it with setUiModel so the row is
     * marked dirty and redrawn.
     */
    public ApprovalListUiModel uiModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemApprovalBinding(Object bindingComponent, View view, int fieldCount, View divider, ListTwoLineWithIcon listTwoLineWithIcon) {
        super(bindingComponent, view, fieldCount);
        this.root = listTwoLineWithIcon;
    }

    public static ItemApprovalBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemApprovalBinding) ViewDataBinding.bind(null, view, R.layout.item_approval);
    }

    protected ApprovalListUiModel mUiModel;

    public ApprovalListUiModel getUiModel() {
        return uiModel;
    }

    public abstract void setUiModel(ApprovalListUiModel approvalListUiModel);
}
