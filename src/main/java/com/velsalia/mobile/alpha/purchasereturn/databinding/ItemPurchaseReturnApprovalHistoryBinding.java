/*
 * Abstract binding for one approval-history row of a purchase return: a description text, a
 * message text and an icon, driven by an OrderApprovalHistoryModel. bind and inflate go through
 * ViewDataBinding, which supplies the concrete subclass for item_purchase_return_approval_history.
 * setHistory is left to that subclass, and getHistory returns mHistory unchanged.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemPurchaseReturnApprovalHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final AppCompatTextView descriptionView;

    /**
     * Null until setHistory is called; the subclass reads it in each binding pass.
     */
    public OrderApprovalHistoryModel mHistory;

    public final AppCompatImageView iconView;

    public final AppCompatTextView messageView;

    public ItemPurchaseReturnApprovalHistoryBinding(Object _bindingComponent, View _root, AppCompatTextView descriptionView, AppCompatTextView messageView, AppCompatImageView iconView) {
        // The 0 means no local observable fields, so changes inside the history object do not
        // rebind on their own.
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.iconView = iconView;
    }

    public abstract void setHistory(OrderApprovalHistoryModel history);

    public OrderApprovalHistoryModel getHistory() {
        return mHistory;
    }

    public static ItemPurchaseReturnApprovalHistoryBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view must come from item_purchase_return_approval_history for the cast to this type
        // to hold.
        return (ItemPurchaseReturnApprovalHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_return_approval_history);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemPurchaseReturnApprovalHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This is the only inflate here; when attachToParent is false, parent only supplies layout
        // parameters.
        return (ItemPurchaseReturnApprovalHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_return_approval_history, parent, attachToParent, null);
    }
}
