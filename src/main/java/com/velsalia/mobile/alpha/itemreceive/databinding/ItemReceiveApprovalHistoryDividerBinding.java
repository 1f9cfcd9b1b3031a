/*
 * Declares the binding type for a second approval-history row layout. It holds the description and
 * message text views, the image view, and the last OrderApprovalHistoryModel set, which
 * getApprovalHistory returns. The concrete subclass supplies setApprovalHistory. The static bind
 * and inflate methods resolve their binding through ViewDataBinding using this layout's id and
 * cast the result to this type.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemReceiveApprovalHistoryDividerBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView messageView;
    public final AppCompatImageView imageView;
    public OrderApprovalHistoryModel mApprovalHistory;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReceiveApprovalHistoryDividerBinding(Object _bindingComponent, View _root, AppCompatTextView descriptionView, AppCompatTextView messageView, AppCompatImageView imageView) {
        // Zero observed fields are passed, because the model variable is read but not observed for
        // changes.
        super(_bindingComponent, _root, 0);

        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.imageView = imageView;
    }

    public OrderApprovalHistoryModel getApprovalHistory() {
        return mApprovalHistory;
    }

    public abstract void setApprovalHistory(OrderApprovalHistoryModel approvalHistory);

    public static ItemReceiveApprovalHistoryDividerBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an existing view with no binding component and casts the binding found for this
        // layout id.
        return (ItemReceiveApprovalHistoryDividerBinding) ViewDataBinding.bind(null, view, 2131559300);
    }

    public static ItemReceiveApprovalHistoryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates this layout into parent, attaching it only when attachToParent is true.
        return (ItemReceiveApprovalHistoryDividerBinding) ViewDataBinding.inflateInternal(inflater, 2131559300, parent, attachToParent, null);
    }
}
