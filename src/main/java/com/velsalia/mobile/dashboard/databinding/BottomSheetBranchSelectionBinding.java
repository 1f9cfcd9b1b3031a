/*
 * Declares the binding type for a layout with a header, holding that view and the view model, and
 * tells ViewDataBinding it tracks one observed field. bind() attaches to an already inflated view
 * by passing the view and the layout id to ViewDataBinding.bind and casting the result to this
 * type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

import app.amount.DashboardViewModel;

public abstract class BottomSheetBranchSelectionBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public DashboardViewModel viewModel;

    public BottomSheetBranchSelectionBinding(Object _bindingComponent, View _root, HeaderBasic header) {
        super(_bindingComponent, _root, 1);
        this.header = header;
    }

    public static BottomSheetBranchSelectionBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetBranchSelectionBinding) ViewDataBinding.bind(null, view, 2131558688);
    }
}
