/*
 * Declares the header and history list views and a DetailCostViewModel field for a bottom sheet
 * layout, with static helpers that inflate a new view or bind an existing one. Subclasses supply
 * setViewModel.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingsupport.MapperHolder;

import com.velsalia.mobile.component.HeaderBasic;

import app.cost.ui.DetailCostViewModel;

public abstract class BottomSheetHistoryPaymentApprovalBinding extends ViewDataBinding {
    public DetailCostViewModel viewModel;
    public final HeaderBasic header;
    public final RecyclerView historyList;

    public BottomSheetHistoryPaymentApprovalBinding(Object bindingComponent, View view, HeaderBasic header,
            RecyclerView historyList) {
        // Passes 0 as the observable slot count, so no LiveData can be registered through the base
        // class for this layout.
        super(bindingComponent, view, 0);
        this.header = header;
        this.historyList = historyList;
    }

    public static BottomSheetHistoryPaymentApprovalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the same layout id as bind, with a null binding component.
        return (BottomSheetHistoryPaymentApprovalBinding) ViewDataBinding.inflateInternal(inflater, 2131558733, root, attachToRoot, null);
    }

    public static BottomSheetHistoryPaymentApprovalBinding bind(View view) {
        // Reads the shared mapper before binding
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BottomSheetHistoryPaymentApprovalBinding) ViewDataBinding.bind(null, view, 2131558733);
    }

    protected DetailCostViewModel mViewModel;

    public DetailCostViewModel getViewModel() {
        // Returns the public viewModel field.
        return viewModel;
    }

    public abstract void setViewModel(DetailCostViewModel viewModel);
}
