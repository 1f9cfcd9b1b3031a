/*
 * Declares the binding for the salesman order report layout. It holds final references to the
 * filter selector, the three included layout bindings, the scroll view, the tab layout, the
 * subtitle, the app bar and a ViewPager2, plus the model variable of type
 * SalesmanReportOrderViewModel. A subclass supplies setModel, and the static bind attaches an
 * already inflated view to this layout.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.google.android.material.tabs.TabLayout;

import app.databinding.internal.c_2;

public abstract class ActivitySalesmanReportOrderBinding extends ViewDataBinding {
    public final FilterSelectBasic filterSelect;
    public final LayoutSalesmanSalesOrderGraphBinding layoutGraph;
    public final LayoutSalesmanSalesOrderCustomBinding layoutCustom;
    public final NestedScrollView scrollView;
    public final ShimmerSalesmanSalesOrderReportBinding layoutShimmer;
    public final TabLayout tabLayout;
    public final AppCompatTextView subtitleText;
    public final AppBarWithOneButton appBar;
    public final ViewPager2 pager;
    public SalesmanReportOrderViewModel model;

    public ActivitySalesmanReportOrderBinding(Object _bindingComponent, View _root
        , FilterSelectBasic filterSelect
        , LayoutSalesmanSalesOrderGraphBinding layoutGraph
        , LayoutSalesmanSalesOrderCustomBinding layoutCustom
        , NestedScrollView scrollView
        , ShimmerSalesmanSalesOrderReportBinding layoutShimmer
        , TabLayout tabLayout
        , AppCompatTextView subtitleText
        , AppBarWithOneButton appBar
        , ViewPager2 pager
    ) {
        // Reserves 8 observable slots for the subclass to register LiveData or other observables
        // in.
        super(_bindingComponent, _root, 8);
        this.filterSelect = filterSelect;
        this.layoutGraph = layoutGraph;
        this.layoutCustom = layoutCustom;
        this.scrollView = scrollView;
        this.layoutShimmer = layoutShimmer;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.pager = pager;
    }

    protected SalesmanReportOrderViewModel mModel;

    public SalesmanReportOrderViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(SalesmanReportOrderViewModel model);

    public static ActivitySalesmanReportOrderBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view, with no binding component, against a fixed layout id and
        // casts the result to this type.
        return (ActivitySalesmanReportOrderBinding) ViewDataBinding.bind(null, view, 2131558622);
    }
}
