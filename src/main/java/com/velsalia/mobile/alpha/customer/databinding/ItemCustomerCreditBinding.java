/*
 * Abstract binding for the customer credit item layout. It holds the DetailDesc views for credit
 * limit and credit used plus the CustomerInvoiceUiModel, and leaves setCreditModel to a generated
 * subclass. bind wraps a view already inflated from the layout, and inflate creates a new one;
 * both pass the same layout id to ViewDataBinding.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.c_2;

import app.customer.model.CustomerInvoiceUiModel;

public abstract class ItemCustomerCreditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public CustomerInvoiceUiModel mCreditModel;
    public final DetailDesc detailCreditLimit;
    public final DetailDesc detailCreditUsed;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCustomerCreditBinding(Object _bindingComponent, View _root
        , DetailDesc detailCreditLimit
        , DetailDesc detailCreditUsed
    ) {
        // The 0 is the count of observed local fields, so nothing inside the model is observed at
        // this level.
        super(_bindingComponent, _root, 0);
        this.detailCreditLimit = detailCreditLimit;
        this.detailCreditUsed = detailCreditUsed;
    }

    public CustomerInvoiceUiModel getCreditModel() {
        return mCreditModel;
    }

    public abstract void setCreditModel(CustomerInvoiceUiModel CreditModel);

    public static ItemCustomerCreditBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only if the mapper builds a subclass of this type for this layout id.
        // bind and inflate must use the same id.
        return (ItemCustomerCreditBinding) ViewDataBinding.bind(null, view, 2131559105);
    }

    public static ItemCustomerCreditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemCustomerCreditBinding) ViewDataBinding.inflateInternal(inflater, 2131559105, root, attachToRoot, null);
    }
}
