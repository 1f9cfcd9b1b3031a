/*
 * Declares the header and RecyclerView of a receipt approval history bottom sheet, plus a
 * SalesReceiptViewModel slot that a subclass fills through setViewModel.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

import app.sales.dispatch.SalesReceiptViewModel;

public abstract class BottomSheetHistoryReceiptApprovalBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public SalesReceiptViewModel mViewModel;

    public BottomSheetHistoryReceiptApprovalBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView recyclerView) {
        // Zero observer slots are reserved, so this binding watches no LiveData.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetHistoryReceiptApprovalBinding bind(View view) {
        // Touches the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Creates the binding for an already inflated view, which data binding identifies by the
        // layout id, and casts it to this type.
        return (BottomSheetHistoryReceiptApprovalBinding) ViewDataBinding.bind(null, view, 2131558737);
    }

    public abstract void setViewModel(SalesReceiptViewModel viewModel);

    public SalesReceiptViewModel getViewModel() {
        return mViewModel;
    }
}
