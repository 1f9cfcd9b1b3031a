/*
 * Declares the binding for the shimmer_shipment_list layout, holding the ShipmentViewModel whose
 * loading state the concrete subclass shows; bind creates the instance through ViewDataBinding
 * with that layout id.
 */
package com.velsalia.mobile.alpha.shipment.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.shipment.R;

import shipment.ShipmentViewModel;

import app.databinding.internal.c_2;

public abstract class ShimmerShipmentListBinding extends ViewDataBinding {

    public ShipmentViewModel mViewModel;

    public ShimmerShipmentListBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        // The arguments are reordered for the base constructor, which takes the component, then
        // the root, then the local field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ShimmerShipmentListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ShimmerShipmentListBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_shipment_list);
    }

    public ShipmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ShipmentViewModel shipmentViewModel);
}
