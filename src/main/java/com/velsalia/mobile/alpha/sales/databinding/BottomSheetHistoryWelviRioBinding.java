/*
 * Declares the header and RecyclerView of an invoice history bottom sheet, along with a
 * SalesInvoiceDetailViewModel slot that a subclass sets through setViewModel.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public abstract class BottomSheetHistoryWelviRioBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public SalesInvoiceDetailViewModel mViewModel;

    public BottomSheetHistoryWelviRioBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView recyclerView) {
        // No observer slots are reserved, so no LiveData is watched by this binding.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetHistoryWelviRioBinding bind(View view) {
        // Touches the shared mapper before binding.
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Wraps an already inflated view in its generated binding, chosen by data binding from the
        // layout id, and casts it to this type.
        return (BottomSheetHistoryWelviRioBinding) ViewDataBinding.bind(null, view, 2131558738);
    }

    public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);

    public SalesInvoiceDetailViewModel getViewModel() {
        return mViewModel;
    }
}
