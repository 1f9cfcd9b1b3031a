/*
 * Base binding for an approval detail row. It has title and value text views, a separator view,
 * and an ApprovalDetailListModel variable. inflate and bind resolve the row through its layout id,
 * and a subclass supplies setModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;

public abstract class ItemApprovalDetailBinding extends ViewDataBinding {
    public static final int placeholderId = 0;
    public ApprovalDetailListModel model;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final View separatorView;

    /**
     * The views are passed in the order title, value, separator, and the constructor stores them
     * under those names.
     */
    public ItemApprovalDetailBinding(Object component, View root, AppCompatTextView titleView,
            AppCompatTextView valueView, View separatorView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.valueView = valueView;
        this.separatorView = separatorView;
    }

    public static ItemApprovalDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the default data binding component apply.
        return (ItemApprovalDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559073, root, attachToRoot, null);
    }

    public static ItemApprovalDetailBinding bind(View root) {
        // makes sure the binder mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ItemApprovalDetailBinding) ViewDataBinding.bind(null, root, 2131559073);
    }

    protected ApprovalDetailListModel mModel;

    public ApprovalDetailListModel getModel() {
        // Returns the model last stored by setModel, which is null until one is set.
        return model;
    }

    public abstract void setModel(ApprovalDetailListModel model);
}
