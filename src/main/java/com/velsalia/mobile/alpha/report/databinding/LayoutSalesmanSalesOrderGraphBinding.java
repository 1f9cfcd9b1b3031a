/*
 * Abstract binding for a layout with a bar chart, a container and two text views, driven by a
 * SalesmanReportOrderViewModel. It keeps the view references and the current view model. The
 * subclass's setViewModel writes mViewModel, which getViewModel returns. The static bind wraps an
 * already inflated view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.DataBindingUtil;

public abstract class LayoutSalesmanSalesOrderGraphBinding extends ViewDataBinding {
  public final BarChart chart;

  public final ConstraintLayout layout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public SalesmanReportOrderViewModel mViewModel;

  public LayoutSalesmanSalesOrderGraphBinding(Object _bindingComponent, View _root,
      BarChart chart, ConstraintLayout layout,
      AppCompatTextView textView1, AppCompatTextView textView2) {
    // Reserves two observer slots, matching slots 0 and 1 in
    // LayoutSalesmanSalesOrderGraphBindingImpl.
    super(_bindingComponent, _root, 2);
    this.chart = chart;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public SalesmanReportOrderViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesmanReportOrderViewModel viewModel);

  public static LayoutSalesmanSalesOrderGraphBinding bind(View view) {
    // Touches the shared mapper before binding.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Binds with no binding component and casts; a view bound to another binding class throws
    // ClassCastException here.
    return (LayoutSalesmanSalesOrderGraphBinding) ViewDataBinding.bind(null, view, 2131559429);
  }
}
