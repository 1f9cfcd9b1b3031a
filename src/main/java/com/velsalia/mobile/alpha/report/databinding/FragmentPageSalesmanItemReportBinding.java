/*
 * Base binding for a salesman item report page. It exposes the root ConstraintLayout and the
 * RecyclerView and holds a SalesmanReportOrderViewModel, which a subclass supplies through
 * setViewModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

public abstract class FragmentPageSalesmanItemReportBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Set it through setViewModel. Assigning the field directly schedules no rebind.
     */
    public SalesmanReportOrderViewModel mViewModel;

    public FragmentPageSalesmanItemReportBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                                                    RecyclerView recyclerView) {
        // Two observable slots are reserved for LiveData that a subclass registers.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public SalesmanReportOrderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesmanReportOrderViewModel viewModel);
    public static FragmentPageSalesmanItemReportBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Wraps an existing view, looked up by the layout id shown, with no binding component.
        return (FragmentPageSalesmanItemReportBinding) ViewDataBinding.bind(null, v, 2131558912);
      }
}
