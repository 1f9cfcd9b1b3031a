/*
 * Declares the binding for the approval history bottom sheet: a header view, a RecyclerView for
 * the approvals, and a QuotationDetailViewModel that subclasses set through setViewModel.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import app.quotation.QuotationDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetHistoryQuotationApprovalBinding extends ViewDataBinding {

    public QuotationDetailViewModel viewModel;

    public final HeaderBasic header;
    public final RecyclerView approvalList;

    public BottomSheetHistoryQuotationApprovalBinding(Object bindingComponent, View view, HeaderBasic header, RecyclerView approvalList) {
        // The last argument 0 is the count of observed local fields, so this base class registers
        // no LiveData itself.
        super(bindingComponent, view, 0);
        this.header = header;
        this.approvalList = approvalList;
    }

    public static BottomSheetHistoryQuotationApprovalBinding bind(View view) {
        // Reading the mapper makes sure the binding setup is initialised first.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Casts the result, so the binding found for the view must be this class or a subclass.
        return (BottomSheetHistoryQuotationApprovalBinding) ViewDataBinding.bind(null, view, 2131558736);
    }

    protected QuotationDetailViewModel mViewModel;

    public QuotationDetailViewModel getViewModel() {
        // Returns the public viewModel field, not the protected mViewModel.
        return viewModel;
    }

    public abstract void setViewModel(QuotationDetailViewModel viewModel);
}
