/*
 * Declares the views that a three-label order layout exposes. Its view model type comes from
 * app.report.ui, not the report.chart SalesReportViewModel used by the other sales bindings.
 * LayoutSalesOrderCustomBindingImpl implements setViewModel and fills the labels and container.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import app.report.ui.SalesReportViewModel;

/**
 * Holds the views of a three-label layout and the bound SalesReportViewModel.
 */
public abstract class LayoutSalesOrderCustomBinding extends ViewDataBinding {
    public SalesReportViewModel mViewModel;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView labelFirst;
    public final AppCompatTextView labelSecond;
    public final AppCompatTextView labelThird;

    public LayoutSalesOrderCustomBinding(Object bindingComponent, View root, ConstraintLayout containerLayout,
            AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
        // 2 is the count of LiveData slots that the Impl registers, errorMessage and chartVisible.
        super(bindingComponent, root, 2);
        this.containerLayout = containerLayout;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    public static LayoutSalesOrderCustomBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // No binding component is passed and the result is cast, so a view bound by another
        // binding class throws ClassCastException.
        return (LayoutSalesOrderCustomBinding) ViewDataBinding.bind(null, view, 2131559426);
    }

    public SalesReportViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SalesReportViewModel viewModel);
}
