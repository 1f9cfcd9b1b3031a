/*
 * Declares the binding for an approval-history row variant built from
 * item_payment_approval_history_divider: an icon, a title and a message text view, plus a bindable
 * approval-history model and an abstract setter. Static bind and inflate cast the ViewDataBinding
 * result to this type. In ItemPaymentApprovalHistoryDividerBindingImpl the setter stores the
 * model, marks it dirty and requests a rebind.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemPaymentApprovalHistoryDividerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final AppCompatTextView titleView;
    @Bindable
    public OrderApprovalHistoryModel approvalHistory;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Constructor order is title, message, icon; ItemPaymentApprovalHistoryDividerBindingImpl
     * passes bindings slots 2, 3 and 1 in that order.
     */
    public ItemPaymentApprovalHistoryDividerBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.messageView = appCompatTextView2;
        this.iconView = appCompatImageView;
    }

    public static ItemPaymentApprovalHistoryDividerBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPaymentApprovalHistoryDividerBinding) ViewDataBinding.bind(null, view, R.layout.item_payment_approval_history_divider);
    }

    protected OrderApprovalHistoryModel mApprovalHistory;

    /**
     * Returns the bindable approvalHistory field, which is the field written by the setter in
     * ItemPaymentApprovalHistoryDividerBindingImpl.
     */
    public OrderApprovalHistoryModel getApprovalHistory() {
        return approvalHistory;
    }

    public abstract void setApprovalHistory(@Nullable OrderApprovalHistoryModel OrderApprovalHistoryModel);

    public static ItemPaymentApprovalHistoryDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates item_payment_approval_history_divider under the given parent, attaching it only
        // when attachToParent is true.
        return (ItemPaymentApprovalHistoryDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_approval_history_divider, parent, attachToParent, null);
    }
}
