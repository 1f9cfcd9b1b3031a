/*
 * Abstract binding for a bottom sheet that holds a HeaderBasic and a RecyclerView, passing 2 to
 * ViewDataBinding as its observed-field count. bind(View) casts the result of
 * ViewDataBinding.bind, and subclasses must implement setViewModel.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.amount.DashboardViewModel;

public abstract class BottomSheetAddNewDataBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView list;
    public DashboardViewModel viewModel;

    public static BottomSheetAddNewDataBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetAddNewDataBinding) ViewDataBinding.bind(null, view, 2131558680);
    }

    public BottomSheetAddNewDataBinding(Object obj, View view, HeaderBasic header, RecyclerView list) {
        super(obj, view, 2);
        this.header = header;
        this.list = list;
    }

    protected DashboardViewModel mViewModel;

    /**
     * Returns the public viewModel field. mViewModel is a different field, so what this returns
     * depends on which one the subclass's setViewModel assigns.
     */
    public DashboardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
