/*
 * Holds the header and history list of the delivery-order approval-history bottom sheet, together
 * with the DeliveryOrderDetailViewModel it shows. A generated subclass supplies setViewModel and
 * the binding logic, and bind() wraps an already-inflated view.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

import app.databinding.internal.c_2;

public abstract class BottomSheetHistoryDeliveryOrderApprovalBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView historyList;
    public DeliveryOrderDetailViewModel viewModel;

    public BottomSheetHistoryDeliveryOrderApprovalBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView historyList) {
        // One observable-field slot is reserved for the subclass to register.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.historyList = historyList;
    }

    public static BottomSheetHistoryDeliveryOrderApprovalBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Creates or reuses the binding for a view inflated from this layout. A view from another
        // layout fails the cast.
        return (BottomSheetHistoryDeliveryOrderApprovalBinding) ViewDataBinding.bind(null, view, 2131558729);
    }


    protected DeliveryOrderDetailViewModel mViewModel;

    public DeliveryOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel);
}
