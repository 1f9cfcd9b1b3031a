/*
 * Keeps direct references to a line chart, its container and a title text view for one dashboard
 * chart card. It can build them in two ways: inflate the layout from scratch, or attach to a view
 * that is already inflated. Both entry points use the same id, so they yield the same binding
 * type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemChartDashboardBinding extends ViewDataBinding {
    /**
     * A constant zero that no code shown here reads.
     */
    public static final int noVariableId = 0;
    public final LineChart chart;
    public final LinearLayout container;
    public final AppCompatTextView titleView;

    public ItemChartDashboardBinding(Object obj, View view, LineChart lineChart, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        // The zero tells ViewDataBinding that there are no observable fields to track, so
        // field-change callbacks have nothing to react to.
        super(obj, view, 0);
        this.chart = lineChart;
        this.container = linearLayout;
        this.titleView = appCompatTextView;
    }

    public static ItemChartDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemChartDashboardBinding) ViewDataBinding.inflateInternal(inflater, 2131559097, root, attachToRoot, null);
    }

    public static ItemChartDashboardBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Uses the same id as inflate, so an inflated view and a bound view end up as the same
        // binding type.
        return (ItemChartDashboardBinding) ViewDataBinding.bind(null, view, 2131559097);
    }
}
