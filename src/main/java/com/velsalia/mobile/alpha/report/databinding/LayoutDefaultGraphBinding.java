/*
 * Abstract binding for the profit summary graph, driven by an app.report3 ProfitLossViewModel. The
 * layout has a container with two HorizontalBarChart views, a value text view, a label text view
 * and a divider. bind creates the concrete binding through ViewDataBinding for a fixed layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart;

import bindingmapper.BinderMapperHolder;

import app.report3.ProfitLossViewModel;

public abstract class LayoutDefaultGraphBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final HorizontalBarChart firstChart;

  public final HorizontalBarChart secondChart;

  public final AppCompatTextView valueView;

  public final AppCompatTextView labelView;

  public final View divider;

  public ProfitLossViewModel mModel;

  public LayoutDefaultGraphBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, HorizontalBarChart firstChart, HorizontalBarChart secondChart,
      AppCompatTextView valueView, AppCompatTextView labelView, View divider) {
    // Reserves two local field slots. The subclass uses slot 0 for the model's filterVisible
    // LiveData and slot 1 for showFilter.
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
   * The subclass sets dirty bit 0x4 and schedules a rebind, which reads both LiveData values
   * again.
   */
  public abstract void setModel(ProfitLossViewModel model);

  public static LayoutDefaultGraphBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (LayoutDefaultGraphBinding) ViewDataBinding.bind(null, view, 2131559419);
  }
}
