/*
 * Declares the view fields and view-model accessor for the payment-detail bottom sheet and leaves
 * setPaymentDetailViewModel to the concrete subclass. bind attaches this binding type to a view
 * that has already been inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.paymentdetail.PaymentDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetPurchasePaymentDetailOtherBinding extends ViewDataBinding {
    public final Group detailGroup;
    public final HeaderBasic headerBasic;
    public PaymentDetailViewModel mPaymentDetailViewModel;

    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView amountText;
    public final View dividerView;
    /** Opens the payment's approval history. */
    public final AppCompatTextView buttonApprovalHistory;

    public BottomSheetPurchasePaymentDetailOtherBinding(Object _bindingComponent, View _root
        , AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView amountText, Group detailGroup,
            HeaderBasic headerBasic, View dividerView, AppCompatTextView buttonApprovalHistory) {
        // The third argument reserves two listener slots, which the subclass uses for the editable
        // and deletable LiveData values.
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.detailGroup = detailGroup;
        this.headerBasic = headerBasic;
        this.dividerView = dividerView;
        this.buttonApprovalHistory = buttonApprovalHistory;
    }
    public PaymentDetailViewModel getPaymentDetailViewModel() {
        return mPaymentDetailViewModel;
    }

    /**
     * The subclass implementation stores the model, sets dirty bit 0x4, and schedules a rebind.
     */
    public abstract void setPaymentDetailViewModel(PaymentDetailViewModel PaymentDetailViewModel);

    public static BottomSheetPurchasePaymentDetailOtherBinding bind(View view) {
        // loads the binding mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The layout resource id passed here picks which binding class the mapper builds. The cast
        // holds only for a view inflated from that layout.
        return (BottomSheetPurchasePaymentDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558795);
    }
}
