/*
 * Base binding for the product report screen. It holds references to the filter selector, pie
 * chart, list, shimmer placeholder, title, two value texts and drop selector of the
 * activity_report_product layout, plus the ReportProductViewModel.
 * ActivityReportProductBindingImpl fills these fields from its view slots and applies the view
 * model; bind(View) looks the binding up by layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.FilterSelectBasic;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

import bindingmapper.BinderMapperHolder;

import app.report.product.ReportProductViewModel;

public abstract class ActivityReportProductBinding extends ViewDataBinding {


    public ReportProductViewModel viewModel;

    public ActivityReportProductBinding(Object obj, View view, FilterSelectBasic filterSelectBasic, PieChart pieChart,
                                        RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView,
                                        TextView textView, TextView secondTextView, DropSelectWithButton dropSelectWithButton) {
        // Reserves 9 local field slots, matching the nine LiveData ids 0 to 8 that the
        // implementation registers.
        super(obj, view, 9);
        this.filterSelect = filterSelectBasic;
        this.pieChart = pieChart;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = appCompatTextView;
        this.firstValueText = textView;
        this.secondValueText = secondTextView;
        this.dropSelect = dropSelectWithButton;
    }

    public static ActivityReportProductBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BinderMapperHolder.mapper;
        return (ActivityReportProductBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.resource.R.layout.activity_report_product);
    }

    protected ReportProductViewModel mViewModel;

    /**
     * Returns viewModel, the field that setViewModel in the implementation assigns.
     */
    public ReportProductViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ReportProductViewModel reportProductViewModel);

    public final PieChart pieChart;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView firstValueText;

    public final DropSelectWithButton dropSelect;

    public final FilterSelectBasic filterSelect;

    public final AppCompatTextView titleText;

    public final TextView secondValueText;
}
