/*
 * Declares the typed holder for a bottom sheet that shows purchase return approval history, made
 * of a header and a list. It also carries the detail view model that a concrete subclass binds
 * through setViewModel. bind wraps an already inflated view in this binding.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchasereturn.detail.PurchaseReturnDetailViewModel;

public abstract class BottomSheetHistoryPurchaseReturnApprovalBinding extends ViewDataBinding {
    public final HeaderBasic header;

    public final RecyclerView recyclerView;

    public PurchaseReturnDetailViewModel mViewModel;

    public BottomSheetHistoryPurchaseReturnApprovalBinding(Object _bindingComponent, View _root,
        HeaderBasic header, RecyclerView recyclerView) {
        // The third argument reserves one local observable field slot for the subclass to
        // register.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PurchaseReturnDetailViewModel viewModel);

    public PurchaseReturnDetailViewModel getViewModel() {
        return mViewModel;
    }

    public static BottomSheetHistoryPurchaseReturnApprovalBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Looks up the binding registered for this layout id, with no binding component, and casts
        // it to this type.
        return (BottomSheetHistoryPurchaseReturnApprovalBinding) ViewDataBinding.bind(null, view, 2131558735);
    }
}
