/*
 * Holds typed references to the vendor payment page's two views, a list and a ViewStubProxy for
 * the empty state. The page has no view model, and bind attaches to an already inflated view.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageVendorPaymentBinding extends ViewDataBinding {

    public final ViewStubProxy emptyPayment;

    public final RecyclerView rvPayment;

    public FragmentPageVendorPaymentBinding(Object _bindingComponent, View _root
        , ViewStubProxy emptyPayment
        , RecyclerView rvPayment
    ) {
        // Zero observer slots: nothing in this binding observes data.
        super(_bindingComponent, _root, 0);
        this.emptyPayment = emptyPayment;
        this.rvPayment = rvPayment;
    }

    public static FragmentPageVendorPaymentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPageVendorPaymentBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_payment);
    }
}
