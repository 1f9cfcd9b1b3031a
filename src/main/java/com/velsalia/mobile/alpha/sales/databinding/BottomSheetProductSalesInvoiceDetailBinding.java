/*
 * Declares the views of the product bottom sheet for a sales invoice detail, plus the
 * SalesInvoiceDetailViewModel they are bound to. The views are the summary amount texts, two tax
 * labels, a header, a container and an item list. The constructor reserves three observed slots,
 * which the implementation uses for the search query, the invoice detail and the summary flag.
 * Callers attach a view model through setViewModel, which the implementation turns into a rebind.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import salesinvoice.detail.SalesInvoiceDetailViewModel;

public abstract class BottomSheetProductSalesInvoiceDetailBinding extends ViewDataBinding {
    public final AppCompatTextView cashDiscView;
    public final ConstraintLayout container;
    public final HeaderBasic header;
    public final RecyclerView itemList;
    public SalesInvoiceDetailViewModel viewModel;
    public final AppCompatTextView subTotalView;
    public final AppCompatTextView tax1AmountView;
    public final AppCompatTextView tax1Label;
    public final AppCompatTextView tax2AmountView;
    public final AppCompatTextView tax2Label;
    public final AppCompatTextView totalAmountView;

    public BottomSheetProductSalesInvoiceDetailBinding(Object bindingComponent, View root, AppCompatTextView subTotalView, AppCompatTextView cashDiscView, AppCompatTextView tax1AmountView, AppCompatTextView tax2AmountView, AppCompatTextView totalAmountView, ConstraintLayout container, HeaderBasic header, RecyclerView itemList, AppCompatTextView tax2Label, AppCompatTextView tax1Label) {
        // Three observed slots, matching the slots 0 to 2 that the implementation registers.
        super(bindingComponent, root, 3);
        this.subTotalView = subTotalView;
        this.cashDiscView = cashDiscView;
        this.tax1AmountView = tax1AmountView;
        this.tax2AmountView = tax2AmountView;
        this.totalAmountView = totalAmountView;
        this.container = container;
        this.header = header;
        this.itemList = itemList;
        this.tax2Label = tax2Label;
        this.tax1Label = tax1Label;
    }

    public static BottomSheetProductSalesInvoiceDetailBinding bind(View root) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        // Binds an already inflated view of the product sheet layout and casts the result to this
        // type.
        return (BottomSheetProductSalesInvoiceDetailBinding) ViewDataBinding.bind(null, root, R.layout.bottom_sheet_product_sales_invoice_detail);
    }

    protected SalesInvoiceDetailViewModel mViewModel;

    public SalesInvoiceDetailViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null before one is set.
        return viewModel;
    }

    /**
     * Implementations store the model and request a rebind so the views read from it.
     */
    public abstract void setViewModel(SalesInvoiceDetailViewModel viewModel);
}
