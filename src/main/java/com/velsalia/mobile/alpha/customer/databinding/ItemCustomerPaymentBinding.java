/*
 * Abstract binding for the customer payment item layout. It exposes the method and date DetailDesc
 * views, the amount and status text views and the icon, plus the CustomerSalesReceiptUiModel.
 * setPaymentModel is left to a generated subclass. bind wraps an already inflated view and inflate
 * creates one; both pass the same layout id to ViewDataBinding, so that id and this class must
 * stay paired.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.c_2;

import app.customer.model.CustomerSalesReceiptUiModel;

public abstract class ItemCustomerPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CustomerSalesReceiptUiModel mPaymentModel;
    public final DetailDesc paymentMethod;
    public final AppCompatTextView paymentAmount;
    public final DetailDesc paymentDate;
    public final AppCompatImageView paymentIcon;
    public final AppCompatTextView paymentStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCustomerPaymentBinding(Object _bindingComponent, View _root
        , DetailDesc paymentMethod
        , AppCompatTextView paymentAmount
        , DetailDesc paymentDate
        , AppCompatImageView paymentIcon
        , AppCompatTextView paymentStatus
    ) {
        // No observable local fields are registered here, so changes inside the receipt model are
        // not watched at this level.
        super(_bindingComponent, _root, 0);
        this.paymentMethod = paymentMethod;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.paymentIcon = paymentIcon;
        this.paymentStatus = paymentStatus;
    }

    public CustomerSalesReceiptUiModel getPaymentModel() {
        return mPaymentModel;
    }

    public abstract void setPaymentModel(CustomerSalesReceiptUiModel PaymentModel);

    public static ItemCustomerPaymentBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast assumes the mapper returns a subclass of this type for this layout id.
        return (ItemCustomerPaymentBinding) ViewDataBinding.bind(null, view, 2131559106);
    }

    public static ItemCustomerPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root, if given, only supplies layout parameters and the caller
        // adds the view itself.
        return (ItemCustomerPaymentBinding) ViewDataBinding.inflateInternal(inflater, 2131559106, root, attachToRoot, null);
    }
}
