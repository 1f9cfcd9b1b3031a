/*
 * Holds the header and status list of the delivery-order status-history bottom sheet, together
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

public abstract class BottomSheetStatusHistoryDeliveryOrderBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView statusList;
    public DeliveryOrderDetailViewModel viewModel;

    public BottomSheetStatusHistoryDeliveryOrderBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView status_history_list) {
        // One observable-field slot is reserved for the subclass to register.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.statusList = status_history_list;
    }

    public static BottomSheetStatusHistoryDeliveryOrderBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Creates or reuses the binding for a view inflated from this layout.
        return (BottomSheetStatusHistoryDeliveryOrderBinding) ViewDataBinding.bind(null, view, 2131558813);
    }


    public DeliveryOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel);
}
