/*
 * Declares the view fields and view model slot of a bottom sheet with a header and a list, and a
 * static bind that turns an already inflated view into this binding type; the concrete subclass
 * supplies setViewModel.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

/**
 * Simple DataBinding-style holder for history approval bottom sheet.
 */
public abstract class BottomSheetHistoryPurchaseOrderApprovalBinding extends ViewDataBinding {

    public final HeaderBasic header;
    public final RecyclerView recyclerView;

    /**
     * getViewModel returns this field; mViewModel below is a separate field that getViewModel does
     * not read.
     */
    public PurchaseOrderDetailViewModel viewModel;

    public BottomSheetHistoryPurchaseOrderApprovalBinding(
            Object bindingComponent,
            View root,
            HeaderBasic header,
            RecyclerView recyclerView
    ) {
        // The count 1 tells ViewDataBinding to reserve one slot for an observed field.
        super(bindingComponent, root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    protected PurchaseOrderDetailViewModel mViewModel;

    public PurchaseOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOrderDetailViewModel viewModel);

    public static BottomSheetHistoryPurchaseOrderApprovalBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Passes a null binding component and the layout id; the cast throws ClassCastException if
        // the binding returned is of another type.
        return (BottomSheetHistoryPurchaseOrderApprovalBinding)
                ViewDataBinding.bind(null, view, 2131558734);
    }
}
