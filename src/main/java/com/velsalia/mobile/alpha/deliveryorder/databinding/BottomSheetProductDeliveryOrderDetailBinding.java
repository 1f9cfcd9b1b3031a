/*
 * Holds the root layout, header and product list of the delivery-order product-detail bottom
 * sheet, together with the DeliveryOrderDetailViewModel it shows. A generated subclass implements
 * setViewModel and the binding logic. bind() wraps an existing view, and inflate() builds the
 * layout under an optional parent.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.deliveryorder.detail.DeliveryOrderDetailViewModel;

import app.databinding.internal.c_2;

public abstract class BottomSheetProductDeliveryOrderDetailBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView productList;
    public final ConstraintLayout rootLayout;
    /**
     * Returned by getViewModel and assigned by the subclass's setViewModel.
     */
    public DeliveryOrderDetailViewModel viewModel;

    public BottomSheetProductDeliveryOrderDetailBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, HeaderBasic header, RecyclerView recyclerview_all_product) {
        // Reserves one observable-field slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.rootLayout = constraintLayout;
        this.header = header;
        this.productList = recyclerview_all_product;
    }

    public static BottomSheetProductDeliveryOrderDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Wraps a view already inflated from this layout.
        return (BottomSheetProductDeliveryOrderDetailBinding) ViewDataBinding.bind(null, view, 2131558781);
    }


    protected DeliveryOrderDetailViewModel mViewModel;

    public DeliveryOrderDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(DeliveryOrderDetailViewModel deliveryOrderDetailViewModel);

    public static BottomSheetProductDeliveryOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // With attachToParent false, the parent only supplies layout parameters and the caller
        // adds the root view itself. With true, the root view is added to the parent during
        // inflation.
        return (BottomSheetProductDeliveryOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558781, parent, attachToParent, null);
    }
}
