/*
 * Abstract holder for a line chart layout with two header labels and a report.chart
 * SalesReportViewModel. LayoutSalesGraphBindingImpl implements setViewModel and binds the labels
 * and container, but does not touch chart.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import bindingmapper.BinderMapperHolder;

import report.chart.SalesReportViewModel;

public abstract class LayoutSalesGraphBinding extends ViewDataBinding {
    public SalesReportViewModel mViewModel;
    public final ConstraintLayout containerLayout;
    public final LineChart chart;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;

    public LayoutSalesGraphBinding(Object bindingComponent, View root, ConstraintLayout containerLayout,
            LineChart chart, AppCompatTextView labelFirst, AppCompatTextView labelSecond) {
        // 2 is the count of LiveData slots that the Impl registers, isFirstLoad and pendingLoad.
        super(bindingComponent, root, 2);
        this.containerLayout = containerLayout;
        this.chart = chart;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    public static LayoutSalesGraphBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The view is bound with no binding component and the result is cast, so a view owned by a
        // different binding class throws ClassCastException.
        return (LayoutSalesGraphBinding) ViewDataBinding.bind(null, view, 2131559425);
    }

    public SalesReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesReportViewModel viewModel);
}
