/*
 * Abstract binding for a layout with a bar chart, a container and three text views, driven by a
 * SalesReportViewModel. It keeps the view references passed to the constructor and the current
 * view model. The subclass's setViewModel writes mViewModel, and getViewModel reads it back. The
 * static bind wraps an already inflated view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.DataBindingUtil;

public abstract class LayoutSalesOrderGraphBinding extends ViewDataBinding {
  public final BarChart chart;

  public final ConstraintLayout layout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public SalesReportViewModel mViewModel;

  public LayoutSalesOrderGraphBinding(Object _bindingComponent, View _root,
      BarChart chart, ConstraintLayout layout, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3) {
    // The count 2 reserves two observer slots in ViewDataBinding, which matches slots 0 and 1 that
    // LayoutSalesOrderGraphBindingImpl registers.
    super(_bindingComponent, _root, 2);
    this.chart = chart;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public SalesReportViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);

  public static LayoutSalesOrderGraphBinding bind(View view) {
    // Touches the shared mapper before binding.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Binds with no binding component and casts the result to this type; the cast throws
    // ClassCastException if the view is bound to a different binding class.
    return (LayoutSalesOrderGraphBinding) ViewDataBinding.bind(null, view, 2131559427);
  }
}
