/*
 * Declares the binding type for an approval-history row. It holds the description and message text
 * views, the image view, and the last OrderApprovalHistoryModel set, which getApprovalHistory
 * returns. setApprovalHistory is left abstract for the concrete binding to implement. The static
 * bind and inflate methods both go through ViewDataBinding with the same layout id and cast the
 * result to this type.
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

public abstract class ItemReceiveApprovalHistoryBinding extends ViewDataBinding{
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView messageView;
    public final AppCompatImageView imageView;
    public OrderApprovalHistoryModel mApprovalHistory;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemReceiveApprovalHistoryBinding(Object _bindingComponent, View _root, AppCompatTextView descriptionView, AppCompatTextView messageView, AppCompatImageView imageView) {
        // The last argument is zero because this binding observes no fields inside its variable.
        super(_bindingComponent, _root, 0);

        this.descriptionView = descriptionView;
        this.messageView = messageView;
        this.imageView = imageView;
    }

    public OrderApprovalHistoryModel getApprovalHistory() {
        return mApprovalHistory;
    }

    public abstract void setApprovalHistory(OrderApprovalHistoryModel approvalHistory);

    public static ItemReceiveApprovalHistoryBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view with no binding component and casts the binding found for
        // this layout id to this type.
        return (ItemReceiveApprovalHistoryBinding) ViewDataBinding.bind(null, view, 2131559299);
    }

    public static ItemReceiveApprovalHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout into parent, attaching it only when attachToParent is true, and
        // casts the resulting binding.
        return (ItemReceiveApprovalHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131559299, parent, attachToParent, null);
    }
}
