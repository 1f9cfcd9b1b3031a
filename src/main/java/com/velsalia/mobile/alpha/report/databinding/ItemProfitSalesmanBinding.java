/*
 * Declares the binding for a salesman row: a ContentWithHorizontalBar and the
 * SalesReportBySalesmanModel it shows. bind attaches it to an inflated item_profit_salesman view
 * and returns the concrete binding.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel;

import app.databinding.internal.c_2;

public abstract class ItemProfitSalesmanBinding extends ViewDataBinding {
  public ItemProfitSalesmanBinding(Object _bindingComponent, View _root,
      ContentWithHorizontalBar barView) {
    super(_bindingComponent, _root, 0);
    this.barView = barView;
  }

  public final ContentWithHorizontalBar barView;

  /**
   * No setter or getter here; the subclass is expected to fill this field.
   */
  public SalesReportBySalesmanModel salesman;

  public static ItemProfitSalesmanBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitSalesmanBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_salesman);
  }
}
