/*
 * Declares the binding for a salesman-order filter bottom sheet: two text views, a header and a
 * SalesmanReportOrderViewModel. Storing the view model and refreshing the views is done by the
 * implementation's setViewModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.reportfilter.SalesmanReportOrderViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetFilterSalesmanOrderBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatTextView salesmanLabel;

  public final AppCompatTextView valueText;

  /**
   * Set by the implementation's setViewModel and returned as is by getViewModel; it stays null
   * until then.
   */
  public SalesmanReportOrderViewModel mViewModel;

  public BottomSheetFilterSalesmanOrderBinding(View _root, AppCompatTextView salesmanLabel,
      AppCompatTextView valueText, HeaderBasic header, Object _bindingComponent) {
    // The 2 is the number of observable fields, matching the implementation's LiveData slots 0 and
    // 1.
    super(_bindingComponent, _root, 2);
    this.salesmanLabel = salesmanLabel;
    this.valueText = valueText;
    // The view fields are final and set only here, so they cannot be swapped after construction.
    this.header = header;
  }

  public SalesmanReportOrderViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesmanReportOrderViewModel viewModel);

  public static BottomSheetFilterSalesmanOrderBinding bind(View view) {
    // Touches the shared mapper so it is initialized before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The mapper chooses the binding class from this layout id, and the cast expects a view
    // inflated from that layout.
    return (BottomSheetFilterSalesmanOrderBinding) ViewDataBinding.bind(null, view, 2131558723);
  }
}
