/*
 * Declares the binding for a sales-order filter bottom sheet: three text views, a header and a
 * SalesReportViewModel. Filling mViewModel and updating the views is left to the implementation's
 * setViewModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.ui.SalesReportViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetFilterSalesOrderBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatTextView orderLabel;

  public final AppCompatTextView valueText;

  public final AppCompatTextView dateText;

  /**
   * Assigned by the implementation's setViewModel and returned unchanged by getViewModel; it stays
   * null until assigned.
   */
  public SalesReportViewModel mViewModel;

  public BottomSheetFilterSalesOrderBinding(View _root, AppCompatTextView orderLabel,
      AppCompatTextView valueText, AppCompatTextView dateText, HeaderBasic header,
      Object _bindingComponent) {
    // The 3 is the count of observable fields, matching the LiveData slots 0, 1 and 2 that the
    // implementation registers.
    super(_bindingComponent, _root, 3);
    this.orderLabel = orderLabel;
    this.valueText = valueText;
    this.dateText = dateText;
    // All view fields are final, so they are fixed for the binding's lifetime once this
    // constructor returns.
    this.header = header;
  }

  public SalesReportViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);

  public static BottomSheetFilterSalesOrderBinding bind(View view) {
    // Touches the shared mapper so it is initialized before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The mapper resolves the binding class from this layout id, and the cast expects a view
    // inflated from that layout.
    return (BottomSheetFilterSalesOrderBinding) ViewDataBinding.bind(null, view, 2131558722);
  }
}
