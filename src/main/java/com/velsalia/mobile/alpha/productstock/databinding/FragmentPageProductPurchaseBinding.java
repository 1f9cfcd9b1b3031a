/*
 * Declares the views of the purchase page: a list inside a constraint layout plus two view stubs,
 * for loading and empty states. No variables or observable fields are declared. bind looks up this
 * layout's binding from an already inflated view and casts it to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentPageProductPurchaseBinding extends ViewDataBinding {
    public final RecyclerView recycleLoadItem;
    public final ConstraintLayout swipeLayout;
    public final ViewStubProxy viewStubPurchaseEmpty;
    public final ViewStubProxy viewStubPurchaseLoading;

    /**
     * The loading wrapper comes before the empty one. Callers must pass them in this order, since
     * both share type ViewStubProxy.
     */
    public FragmentPageProductPurchaseBinding(Object obj, View view, ConstraintLayout constraintLayout, ViewStubProxy loadingStub, ViewStubProxy emptyStub, RecyclerView recyclerView) {
        // Zero observable slots are reserved: nothing on this page is observed through LiveData or
        // Observable fields.
        super(obj, view, 0);
        this.swipeLayout = constraintLayout;
        this.viewStubPurchaseLoading = loadingStub;
        this.viewStubPurchaseEmpty = emptyStub;
        this.recycleLoadItem = recyclerView;
    }

    public static FragmentPageProductPurchaseBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (FragmentPageProductPurchaseBinding) ViewDataBinding.bind(null, view, 2131558909);
    }
}
