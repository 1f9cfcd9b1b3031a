/*
 * Declares the typed view references and the view model field for the sales-return invoice list
 * layout. bind attaches to an already inflated root by layout id through the binder mapper. The
 * concrete subclass supplies setViewModel and the change tracking.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.ShimmerListTwoLine;

import salesreturn.SalesReturnInvoiceViewModel;

public abstract class ActivitySalesReturnInvoiceListBinding extends ViewDataBinding {
    public SalesReturnInvoiceViewModel viewModel;
    public final RecyclerView invoiceList;
    public final ShimmerListTwoLine shimmerList;
    public final AppBarWithOneButton appBar;

    public ActivitySalesReturnInvoiceListBinding(Object bindingComponent, View root
            , RecyclerView idInvoiceList
            , ShimmerListTwoLine idShimmerList
            , AppBarWithOneButton idAppBar
            ) {
        // Reserves one observed-field slot, matching the single isLoading LiveData that the
        // subclass watches in slot 0.
        super(bindingComponent, root, 1);
        this.invoiceList = idInvoiceList;
        this.shimmerList = idShimmerList;
        this.appBar = idAppBar;
    }

    public static ActivitySalesReturnInvoiceListBinding bind(View root) {
        // dereference mapper
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Resolves the binding for this layout id through the mapper and casts it to this type.
        return (ActivitySalesReturnInvoiceListBinding) ViewDataBinding.bind(null, root, 2131558615);
    }

    protected SalesReturnInvoiceViewModel mViewModel;

    /**
     * Returns the public viewModel field, which the subclass's setViewModel writes.
     */
    public SalesReturnInvoiceViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesReturnInvoiceViewModel viewModel);
}
