/*
 * Holds typed references to the vendor outstanding page's views: a pay button, two total labels, a
 * ConstraintLayout Group, a list, and a ViewStubProxy for the empty state. It also keeps a
 * VendorDetailViewModel field with accessors, and bind attaches a binding to an already inflated
 * view.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import rx.functions.VendorDetailViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageVendorOutstandingBinding extends ViewDataBinding {

    public VendorDetailViewModel mViewModel;
    public final AppCompatButton payButton;

    /**
     * The stub's layout exists only once the stub is inflated; until then the proxy's binding is
     * null.
     */
    public final ViewStubProxy emptyOutstanding;

    public final RecyclerView rvOutstanding;

    /**
     * Visibility set on a ConstraintLayout Group applies to every view it references.
     */
    public final Group vendorOutstanding;

    public final AppCompatTextView textTotal;

    public final AppCompatTextView textTotalPayable;

    /**
     * Here the root comes first and the binding component last, unlike the super call, which takes
     * them the other way round; callers must follow this order.
     */
    public FragmentPageVendorOutstandingBinding(View _root
        , AppCompatButton payButton
        , AppCompatTextView textTotal
        , AppCompatTextView textTotalPayable
        , Group vendorOutstanding
        , ViewStubProxy emptyOutstanding
        , RecyclerView rvOutstanding
        , Object _bindingComponent
    ) {
        // Reserves two observer slots for the subclass.
        super(_bindingComponent, _root, 2);
        this.payButton = payButton;
        this.emptyOutstanding = emptyOutstanding;
        this.rvOutstanding = rvOutstanding;
        this.vendorOutstanding = vendorOutstanding;
        this.textTotal = textTotal;
        this.textTotalPayable = textTotalPayable;
    }

    public static FragmentPageVendorOutstandingBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentPageVendorOutstandingBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.vendor.R.layout.fragment_page_vendor_outstanding);
    }

    public VendorDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VendorDetailViewModel viewModel);
}
