/*
 * Binding base for a monthly bar-chart card. It holds a bar chart, a container, and title and
 * value text views. Its inflate and bind entry points share one id, so either path produces this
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

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemChartMonthDashboardBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final BarChart chart;
    public final LinearLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    /**
     * The arguments come in the order chart, container, title, value. The two text views share a
     * type, so swapping them still compiles but puts each label in the other's place.
     */
    public ItemChartMonthDashboardBinding(Object obj, View view, BarChart barChart, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observable fields, so onFieldChange has nothing to react to.
        super(obj, view, 0);
        this.chart = barChart;
        this.container = linearLayout;
        this.titleView = appCompatTextView;
        this.valueView = appCompatTextView2;
    }

    public static ItemChartMonthDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes null for the binding component, so no custom component is supplied to inflation.
        return (ItemChartMonthDashboardBinding) ViewDataBinding.inflateInternal(inflater, 2131559098, root, attachToRoot, null);
    }

    public static ItemChartMonthDashboardBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        return (ItemChartMonthDashboardBinding) ViewDataBinding.bind(null, view, 2131559098);
    }
}
