/*
 * Abstract binding for a layout with a bar chart, a container and one text view, driven by the
 * ProfitLossViewModel of app.branchreport rather than the app.report3 class. It keeps the view
 * references and a view model field that the subclass's setViewModel writes and getViewModel
 * returns. The static bind wraps an already inflated view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.databinding.internal.DataBindingUtil;

import app.branchreport.ProfitLossViewModel;

public abstract class LayoutYearGraphDetailBranchBinding extends ViewDataBinding {
  public final BarChart chart;

  public final ConstraintLayout layout;

  public final AppCompatTextView textView1;

  public ProfitLossViewModel mViewModel;

  public LayoutYearGraphDetailBranchBinding(Object _bindingComponent, View _root,
      BarChart chart, ConstraintLayout layout,
      AppCompatTextView textView1) {
    // Reserves two observer slots in ViewDataBinding for a subclass to register LiveData in.
    super(_bindingComponent, _root, 2);
    this.chart = chart;
    this.layout = layout;
    this.textView1 = textView1;
  }

  public ProfitLossViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProfitLossViewModel viewModel);

  public static LayoutYearGraphDetailBranchBinding bind(View view) {
    // Touches the shared mapper before binding.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Binds with no binding component and casts; a view bound to another binding class throws
    // ClassCastException.
    return (LayoutYearGraphDetailBranchBinding) ViewDataBinding.bind(null, view, 2131559431);
  }
}
