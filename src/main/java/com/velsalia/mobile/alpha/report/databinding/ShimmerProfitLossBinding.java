package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

import app.report3.ProfitLossViewModel;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Abstract binding exposing only the report view model; its constructor passes the component, the
 * root and the local field count (obj) to the superclass.
 */
public abstract class ShimmerProfitLossBinding extends ViewDataBinding {

    public ProfitLossViewModel viewModel;

    public ShimmerProfitLossBinding(int obj, View view, Object obj2) {
        super(obj2, view, obj);
    }

    /**
     * The cast throws ClassCastException for any other binding type.
     */
    public static ShimmerProfitLossBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        return (ShimmerProfitLossBinding) ViewDataBinding.bind(null, view, 2131559576);
    }
}
