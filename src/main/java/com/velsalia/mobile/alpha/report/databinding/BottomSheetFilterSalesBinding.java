/*
 * Declares the binding for a sales filter bottom sheet: two text views, a header and a
 * SalesReportViewModel. Assigning mViewModel and refreshing the views is left to the
 * implementation's setViewModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import report.chart.SalesReportViewModel;

public abstract class BottomSheetFilterSalesBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final AppCompatTextView salesLabel;

  public final AppCompatTextView valueText;

  /**
   * Assigned by the implementation's setViewModel and returned as is by getViewModel; it stays
   * null until assigned.
   */
  public SalesReportViewModel mViewModel;

  public BottomSheetFilterSalesBinding(View _root, AppCompatTextView salesLabel,
      AppCompatTextView valueText, HeaderBasic header, Object _bindingComponent) {
    // The 2 is the number of observable fields this binding tracks, matching the two LiveData
    // slots (0 and 1) that the implementation registers.
    super(_bindingComponent, _root, 2);
    this.salesLabel = salesLabel;
    this.valueText = valueText;
    this.header = header;
  }

  public SalesReportViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesReportViewModel viewModel);

  public static BottomSheetFilterSalesBinding bind(View view) {
    // Touches the shared mapper so it is initialized before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // ViewDataBinding.bind uses the mapper to choose the binding class for this layout id, and the
    // cast expects the view to come from that layout.
    return (BottomSheetFilterSalesBinding) ViewDataBinding.bind(null, view, 2131558721);
  }
}
