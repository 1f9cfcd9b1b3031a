/*
 * Declares the binding for a branch sales row: a ContentWithHorizontalBar and the
 * SalesReportByBranchModel.BranchList entry it shows. bind attaches it to an inflated
 * item_profit_branch_sales view and returns the concrete binding.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ContentWithHorizontalBar;
import com.velsalia.mobile.core.repository.report.model.SalesReportByBranchModel;

import app.databinding.internal.c_2;

public abstract class ItemProfitBranchSalesBinding extends ViewDataBinding {
  public ItemProfitBranchSalesBinding(Object _bindingComponent, View _root,
      ContentWithHorizontalBar barView) {
    super(_bindingComponent, _root, 0);
    this.barView = barView;
  }

  public final ContentWithHorizontalBar barView;

  /**
   * There is no setter or getter here; the subclass's setVariable assigns this field.
   */
  public SalesReportByBranchModel.BranchList branchList;

  public static ItemProfitBranchSalesBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitBranchSalesBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_branch_sales);
  }
}
