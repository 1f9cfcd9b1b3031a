/*
 * Base binding for the sales order report screen. It keeps the filter selector, root layout,
 * scroll view, list, title and app bar of the activity_sales_order_report layout, plus three
 * included layout bindings for the graph, a custom section and the shimmer placeholder. The
 * SalesReportViewModel sits in viewModel, which getViewModel reads and the abstract setViewModel
 * sets; bind(View) looks the binding up by layout id and casts the result.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySalesOrderReportBinding extends ViewDataBinding {


    public SalesReportViewModel viewModel;

    public ActivitySalesOrderReportBinding(Object obj, View view, FilterSelectBasic filterSelectBasic, ConstraintLayout
            constraintLayout, LayoutSalesOrderGraphBinding layoutSalesOrderGraphBinding,
                                           LayoutSalesOrderCustomBinding layoutSalesOrderCustomBinding, NestedScrollView nestedScrollView,
                                           RecyclerView recyclerView, ShimmerSalesOrderReportBinding shimmerSalesOrderReportBinding,
                                           AppCompatTextView appCompatTextView, AppBarWithOneButton appBarWithOneButton) {
        // Reserves 9 local field slots for the observable ids a concrete binding registers.
        super(obj, view, 9);

        this.filterSelect = filterSelectBasic;

        this.rootLayout = constraintLayout;
        // Included layouts are held as their own bindings, so their views are reached through
        // these objects rather than directly.
        this.graphLayout = layoutSalesOrderGraphBinding;

        this.customLayout = layoutSalesOrderCustomBinding;

        this.scrollView = nestedScrollView;

        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerSalesOrderReportBinding;

        this.titleText = appCompatTextView;
        this.appBar = appBarWithOneButton;

    }

    public static ActivitySalesOrderReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        return (ActivitySalesOrderReportBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.resource.R.layout.activity_sales_order_report);
    }

    public SalesReportViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SalesReportViewModel salesReportViewModel);


    public final FilterSelectBasic filterSelect;


    public final ConstraintLayout rootLayout;

    public final LayoutSalesOrderGraphBinding graphLayout;

    public final LayoutSalesOrderCustomBinding customLayout;

    public final NestedScrollView scrollView;

    public final RecyclerView recyclerView;

    public final ShimmerSalesOrderReportBinding shimmerLayout;


    public final AppCompatTextView titleText;

    public final AppBarWithOneButton appBar;
}
