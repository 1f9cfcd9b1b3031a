/*
 * Abstract binding for a layout with a container and two text views, driven by a
 * SalesmanReportOrderViewModel. It keeps the view references and the view model that the
 * subclass's setViewModel writes and getViewModel returns. Its constructor takes the root first
 * and the binding component last, then hands both to ViewDataBinding in that class's order.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class LayoutSalesmanSalesOrderCustomBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public SalesmanReportOrderViewModel mViewModel;

  public LayoutSalesmanSalesOrderCustomBinding(View _root, AppCompatTextView textView1,
      AppCompatTextView textView2, ConstraintLayout layout, Object _bindingComponent) {
    // Reserves two observer slots, the slots 0 and 1 that
    // LayoutSalesmanSalesOrderCustomBindingImpl registers.
    super(_bindingComponent, _root, 2);
    this.layout = layout;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public SalesmanReportOrderViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesmanReportOrderViewModel viewModel);

  public static LayoutSalesmanSalesOrderCustomBinding bind(View view) {
    // Touches the shared mapper before binding.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    // Binds with no binding component and casts; a view bound to another binding class makes the
    // cast throw ClassCastException.
    return (LayoutSalesmanSalesOrderCustomBinding) ViewDataBinding.bind(null, view, 2131559428);
  }
}
