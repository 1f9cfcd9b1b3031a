/*
 * Holds the views of the status-history bottom sheet, a header and a list, together with the view
 * model they show. A concrete subclass supplies setViewModel, and bind attaches an already
 * inflated view through the data binding mapper, which picks that subclass by layout id.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import app.salesorder.history.DualStateViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetStatusHistorySalesOrderBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  public DualStateViewModel mViewModel;

  public BottomSheetStatusHistorySalesOrderBinding(Object _bindingComponent, View _root,
      HeaderBasic header, RecyclerView recyclerView) {
    // The 1 tells ViewDataBinding how many observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public DualStateViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(DualStateViewModel viewModel);

  public static BottomSheetStatusHistorySalesOrderBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetStatusHistorySalesOrderBinding) ViewDataBinding.bind(null, view, 2131558817);
  }
}
