/*
 * Declares the views and model slot of an approval history row: an icon, a title and a subtitle
 * text view, plus an OrderApprovalHistoryModel. bind and inflate resolve layout 2131559078 through
 * ViewDataBinding and cast the result to this type. Subclasses implement setHistoryModel to store
 * the model and trigger a rebind.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

public abstract class ItemApprovalRequisitionHistoryBinding extends ViewDataBinding {
    public static final int noViewId = 0;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * Holds the model that getHistoryModel returns. It stays null until setHistoryModel runs.
     */
    public OrderApprovalHistoryModel historyModel;

    public ItemApprovalRequisitionHistoryBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView) {
        // Declares zero observable local fields, which matches the subclass whose onFieldChange
        // handles none.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public static ItemApprovalRequisitionHistoryBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return ((ItemApprovalRequisitionHistoryBinding) ViewDataBinding.bind(null, view, 2131559078));
    }

    protected OrderApprovalHistoryModel mHistoryModel;

    public OrderApprovalHistoryModel getHistoryModel() {
        return historyModel;
    }

    public abstract void setHistoryModel(OrderApprovalHistoryModel historyModel);

    /**
     * attachToParent is passed through unchanged. When it is false the row is inflated with
     * parent's layout params but is not added to parent.
     */
    public static ItemApprovalRequisitionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemApprovalRequisitionHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131559078, parent, attachToParent, null);
    }
}
