/*
 * Abstract binding base for the home-report shimmer, holding the shimmer frame and an app.report3
 * ProfitLossViewModel; the static bind looks up the binding for an existing view by layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.report3.ProfitLossViewModel;

import bindingsupport.MapperHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ShimmerHomeReportBinding extends ViewDataBinding {

    public ProfitLossViewModel viewModel;

    public final ShimmerFrameLayout shimmer;
    public ShimmerHomeReportBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        // Declares one observed local field, which the Impl uses for loading.
        super(obj, view, 1);
        this.shimmer = shimmerFrameLayout;
    }

    public static ShimmerHomeReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        return (ShimmerHomeReportBinding) ViewDataBinding.bind(null, view, 2131559559);
    }

    protected ProfitLossViewModel mViewModel;

    /**
     * Returns viewModel, which the Impl setter assigns.
     */
    public ProfitLossViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProfitLossViewModel reportViewModel);
}
