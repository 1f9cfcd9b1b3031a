/*
 * Abstract holder for a profit/loss graph layout's views and its ProjectReportViewModel, with
 * LayoutDefaultGraphProjectBindingImpl supplying setViewModel and the binding logic. bind attaches
 * to an already inflated view, and the constructor stores each chart and the profit text once
 * under its own name and again under an alias.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;

import bindingmapper.BinderMapperHolder;

import projectreport.ProjectReportViewModel;

public abstract class LayoutDefaultGraphProjectBinding extends ViewDataBinding {
    public ProjectReportViewModel mViewModel;
    public final ConstraintLayout containerLayout;
    public final HorizontalBarChart chartPrimary;
    public final HorizontalBarChart chartSecondary;
    public final AppCompatTextView profitText;
    public final View divider;
    /** The project report's handler's names: income and expense are the primary and secondary bars, the palette is the profit's text. */
    public final HorizontalBarChart incomeBar;
    public final HorizontalBarChart expenseBar;
    public final View viewPalette;

    public LayoutDefaultGraphProjectBinding(Object bindingComponent, View root, ConstraintLayout containerLayout,
            HorizontalBarChart chartPrimary, HorizontalBarChart chartSecondary, AppCompatTextView profitText,
            View divider) {
        // The 2 is the count of observable local fields, matching LiveData slots 0 and 1, which
        // the Impl registers.
        super(bindingComponent, root, 2);
        this.containerLayout = containerLayout;
        this.chartPrimary = chartPrimary;
        this.chartSecondary = chartSecondary;
        this.profitText = profitText;
        this.divider = divider;
        // The aliases hold the same object references, so anything done through incomeBar is done
        // to chartPrimary.
        this.incomeBar = chartPrimary;
        this.expenseBar = chartSecondary;
        this.viewPalette = profitText;
    }

    public static LayoutDefaultGraphProjectBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // This binds with no binding component and casts the result, so a view bound to another
        // binding class throws ClassCastException.
        return (LayoutDefaultGraphProjectBinding) ViewDataBinding.bind(null, view, 2131559421);
    }

    public ProjectReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProjectReportViewModel viewModel);
}
