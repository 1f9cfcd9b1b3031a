/*
 * Abstract binding for a layout with a bar chart, a container and three text views, driven by the
 * ProfitLossViewModel of app.report3. It keeps the view references and the view model that the
 * subclass's setViewModel writes and getViewModel returns. The static bind wraps an already
 * inflated view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.DataBindingUtil;

import app.report3.ProfitLossViewModel;

public abstract class LayoutYearGraphBinding extends ViewDataBinding {
  public final BarChart chart;

  public final ConstraintLayout layout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public ProfitLossViewModel mViewModel;

  public LayoutYearGraphBinding(Object _bindingComponent, View _root,
      BarChart chart, ConstraintLayout layout, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3) {
    // Reserves three observer slots, matching slots 0 to 2 that LayoutYearGraphBindingImpl
    // registers.
    super(_bindingComponent, _root, 3);
    this.chart = chart;
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public ProfitLossViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProfitLossViewModel viewModel);

  public static LayoutYearGraphBinding bind(View view) {
    // Touches the shared mapper before binding.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Binds with no binding component and casts; a view bound to another binding class throws
    // ClassCastException.
    return (LayoutYearGraphBinding) ViewDataBinding.bind(null, view, 2131559430);
  }
}
