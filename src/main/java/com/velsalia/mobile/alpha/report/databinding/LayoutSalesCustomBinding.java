/*
 * Abstract holder for a two-label layout and its report.chart SalesReportViewModel, with
 * LayoutSalesCustomBindingImpl providing setViewModel and filling the labels and container.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import report.chart.SalesReportViewModel;

public abstract class LayoutSalesCustomBinding extends ViewDataBinding {
    public SalesReportViewModel mViewModel;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;

    /**
     * The parameters come in the order root, labels, container, bindingComponent, and super
     * receives them reordered as bindingComponent, root. The 2 is the count of LiveData slots that
     * the Impl registers.
     */
    public LayoutSalesCustomBinding(View root, AppCompatTextView labelFirst, AppCompatTextView labelSecond,
            ConstraintLayout containerLayout, Object bindingComponent) {
        super(bindingComponent, root, 2);
        this.containerLayout = containerLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
    }

    public static LayoutSalesCustomBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // No binding component is passed and the result is cast, so a view bound to another
        // binding class throws ClassCastException.
        return (LayoutSalesCustomBinding) ViewDataBinding.bind(null, view, 2131559424);
    }

    public SalesReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesReportViewModel viewModel);
}
