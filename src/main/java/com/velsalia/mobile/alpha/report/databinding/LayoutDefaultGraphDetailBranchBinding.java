/*
 * Abstract binding for the branch detail profit graph. It holds a container, two
 * HorizontalBarChart views, value and label text views, a divider and the model variable. bind
 * creates the binding through ViewDataBinding for its own layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;

import bindingmapper.BinderMapperHolder;

import app.branchreport.ProfitLossViewModel;

/**
 * Same view shape as LayoutDefaultGraphBinding, but bound to the ProfitLossViewModel from
 * app.branchreport (the detail-by-branch screen's), a different class with the same simple name.
 */
public abstract class LayoutDefaultGraphDetailBranchBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final HorizontalBarChart firstChart;

  public final HorizontalBarChart secondChart;

  public final AppCompatTextView valueView;

  public final AppCompatTextView labelView;

  public final View divider;

  public ProfitLossViewModel mModel;

  public LayoutDefaultGraphDetailBranchBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, HorizontalBarChart firstChart,
      HorizontalBarChart secondChart, AppCompatTextView valueView, AppCompatTextView labelView,
      View divider) {
    // Reserves two local field slots for observed values, the same count as
    // LayoutDefaultGraphBinding.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.firstChart = firstChart;
    this.secondChart = secondChart;
    this.valueView = valueView;
    this.labelView = labelView;
    this.divider = divider;
  }

  public ProfitLossViewModel getModel() {
      return mModel;
  }

  /**
   * getModel returns mModel, so it reflects a new model only if the implementing subclass assigns
   * that field.
   */
  public abstract void setModel(ProfitLossViewModel model);

  public static LayoutDefaultGraphDetailBranchBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Unlike ItemReportMenuBinding, this class offers bind but no inflate method.
    return (LayoutDefaultGraphDetailBranchBinding) ViewDataBinding.bind(null, view, 2131559420);
  }
}
