/*
 * Abstract binding for a warehouse row that holds a ProductWarehouseListModel in a public field.
 * Its bind and inflate factories pass the layout id with no binding component and cast the
 * returned generated subclass to this type.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemBribeTiaSelectWarehouseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ProductWarehouseListModel warehouse;

    static {
        // DEFAULT_VALUE is fixed at 0 here and read nowhere in the shown code.
        DEFAULT_VALUE = 0;
    }

    public static ItemBribeTiaSelectWarehouseBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemBribeTiaSelectWarehouseBinding) ViewDataBinding.bind(null, root, 2131559255);
    }

    /**
     * Takes its parameters as localFieldCount, root, component, and reorders them into the
     * component, root, count order of the ViewDataBinding constructor.
     */
    public ItemBribeTiaSelectWarehouseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemBribeTiaSelectWarehouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemBribeTiaSelectWarehouseBinding) ViewDataBinding.inflateInternal(inflater, 2131559255, root, attachToRoot, null);
    }
}
