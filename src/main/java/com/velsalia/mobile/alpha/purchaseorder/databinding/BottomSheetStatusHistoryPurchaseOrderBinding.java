/*
 * Declares the status history bottom sheet binding, a header, a list and a view model slot, with
 * setViewModel left to the subclass and a static bind for an existing view.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.purchaseorder.detail.PurchaseOrderDetailViewModel;

public abstract class BottomSheetStatusHistoryPurchaseOrderBinding extends ViewDataBinding {

    public final HeaderBasic header;

    public PurchaseOrderDetailViewModel viewModel;

    public final RecyclerView recyclerView;

    /**
     * Reserves one observed field slot, which the subclass uses for the view model's LiveData.
     */
    public BottomSheetStatusHistoryPurchaseOrderBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.recyclerView = recyclerView;
    }
    protected PurchaseOrderDetailViewModel mViewModel;

    public PurchaseOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseOrderDetailViewModel viewModel);

    public static BottomSheetStatusHistoryPurchaseOrderBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // Binds with a null component and this sheet's layout id, then casts the result to this
        // type.
        return (BottomSheetStatusHistoryPurchaseOrderBinding) ViewDataBinding.bind(null, view, 2131558814);
    }
}
