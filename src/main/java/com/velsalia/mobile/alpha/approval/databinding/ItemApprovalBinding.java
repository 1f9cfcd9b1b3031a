/*
 * Base binding for one approval list row. It exposes a single ListTwoLineWithIcon and the
 * ApprovalListUiModel that the row shows. bind attaches to a row that is already inflated, using
 * its layout id, and a subclass supplies setModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

public abstract class ItemApprovalBinding extends ViewDataBinding {
    public static final int placeholderId = 0;
    public ApprovalListUiModel model;
    public final ListTwoLineWithIcon listItem;

    public ItemApprovalBinding(Object component, View root, ListTwoLineWithIcon listItem) {
        // The third argument is 0 because no observable fields are registered for this row.
        super(component, root, 0);
        this.listItem = listItem;
    }

    public static ItemApprovalBinding bind(View root) {
        // makes sure the binder mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ItemApprovalBinding) ViewDataBinding.bind(null, root, 2131559070);
    }

    protected ApprovalListUiModel mModel;

    public ApprovalListUiModel getModel() {
        // Returns the model last stored by setModel, which is null until one is set.
        return model;
    }

    public abstract void setModel(ApprovalListUiModel model);
}
