/*
 * Declares the status-history bottom sheet for a sales invoice: a header, a RecyclerView of
 * statuses and the SalesInvoiceDetailViewModel they come from. One observed slot is reserved for
 * the list the implementation watches, and setViewModel is left to the implementation.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public abstract class BottomSheetStatusHistorySalesInvoiceBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView statusList;
    public SalesInvoiceDetailViewModel viewModel;

    public BottomSheetStatusHistorySalesInvoiceBinding(Object bindingComponent, View root, HeaderBasic header, RecyclerView statusList) {
        // One observed slot, used by the implementation for the view model's list LiveData.
        super(bindingComponent, root, 1);
        this.header = header;
        this.statusList = statusList;
    }

    public static BottomSheetStatusHistorySalesInvoiceBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        // Binds an existing view of the status-history layout and casts the result to this type.
        return (BottomSheetStatusHistorySalesInvoiceBinding) ViewDataBinding.bind(null, root, R.layout.bottom_sheet_status_history_sales_invoice);
    }

    protected SalesInvoiceDetailViewModel mViewModel;

    public SalesInvoiceDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations store the model and schedule a rebind so statusList is refilled from it.
     */
    public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);
}
