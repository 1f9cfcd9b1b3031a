/*
 * Abstract binding base for the by-branch detail shimmer, exposing the shimmer frame and the
 * branch-report ProfitLossViewModel; bind attaches it to an existing view by layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.branchreport.ProfitLossViewModel;

import bindingsupport.MapperHolder;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ShimmerDetailByBranchReportBinding extends ViewDataBinding {

    public ProfitLossViewModel viewModel;

    public final ShimmerFrameLayout shimmer;
    public ShimmerDetailByBranchReportBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        // Declares one local observed field, which the Impl fills with the view model's loading
        // LiveData.
        super(obj, view, 1);
        this.shimmer = shimmerFrameLayout;
    }

    public static ShimmerDetailByBranchReportBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = MapperHolder.mapper;
        return (ShimmerDetailByBranchReportBinding) ViewDataBinding.bind(null, view, 2131559553);
    }

    protected ProfitLossViewModel mViewModel;

    /**
     * Returns viewModel, the field setViewModel writes in the Impl, not mViewModel.
     */
    public ProfitLossViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ProfitLossViewModel profitLossViewModel);
}
