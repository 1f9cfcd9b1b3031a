/*
 * Declares the binding for the sales report activity layout. It holds final references to the
 * filter selector, the three included layout bindings, the scroll view, the list, the subtitle and
 * the app bar, plus the model variable that a subclass applies through setModel. The static bind
 * attaches an already inflated view to this layout.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.FilterSelectBasic;

import app.databinding.internal.c_2;

import report.chart.SalesReportViewModel;

public abstract class ActivitySalesReportBinding extends ViewDataBinding {
    public final FilterSelectBasic filterSelect;
    public final LayoutSalesGraphBinding layoutGraph;
    public final LayoutSalesCustomBinding layoutCustom;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final ShimmerSalesReportBinding layoutShimmer;
    public final AppCompatTextView subtitleText;
    public final AppBarWithOneButton appBar;
    public SalesReportViewModel model;

    public ActivitySalesReportBinding(Object _bindingComponent, View _root
        , FilterSelectBasic filterSelect
        , LayoutSalesGraphBinding layoutGraph
        , LayoutSalesCustomBinding layoutCustom
        , NestedScrollView scrollView
        , RecyclerView recyclerView
        , ShimmerSalesReportBinding layoutShimmer
        , AppCompatTextView subtitleText
        , AppBarWithOneButton appBar
    ) {
        // 8 is the number of observable slots a subclass can register; the implementation below
        // uses slots 0 to 7.
        super(_bindingComponent, _root, 8);
        this.filterSelect = filterSelect;
        this.layoutGraph = layoutGraph;
        this.layoutCustom = layoutCustom;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.layoutShimmer = layoutShimmer;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
    }

    protected SalesReportViewModel mModel;

    /**
     * Returns the public model field, which is the field the implementation's setModel writes.
     */
    public SalesReportViewModel getModel() {
        return model;
    }

    public abstract void setModel(SalesReportViewModel model);

    public static ActivitySalesReportBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an already inflated view, with no binding component, against a fixed layout id and
        // casts the result to this type.
        return (ActivitySalesReportBinding) ViewDataBinding.bind(null, view, 2131558610);
    }
}
