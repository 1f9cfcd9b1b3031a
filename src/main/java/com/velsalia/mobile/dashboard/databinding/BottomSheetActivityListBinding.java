/*
 * Abstract binding for a bottom sheet that holds a HeaderBasic view and a DashboardViewModel
 * field. The constructor declares one observed field, and bind(View) casts the result of
 * ViewDataBinding.bind.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.amount.DashboardViewModel;

public abstract class BottomSheetActivityListBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public DashboardViewModel viewModel;

    public static BottomSheetActivityListBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetActivityListBinding) ViewDataBinding.bind(null, view, 2131558677);
    }

    public BottomSheetActivityListBinding(Object obj, View view, HeaderBasic header) {
        super(obj, view, 1);
        this.header = header;
    }
}
