/*
 * Declares the binding for a profit-and-loss balance bottom sheet: a header, a RecyclerView and a
 * ProfitLossViewModel. Storing the view model and updating the views is left to the
 * implementation's setViewModel.
 */
package com.velsalia.mobile.alpha.report.databinding;

import app.report.profitloss.ProfitLossViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetProfitLossBalanceBinding extends ViewDataBinding {
  public final HeaderBasic header;

  public final RecyclerView recyclerView;

  /**
   * Returned unchanged by getViewModel; it stays null until an implementation assigns it.
   */
  public ProfitLossViewModel mViewModel;

  public BottomSheetProfitLossBalanceBinding(Object _bindingComponent, View _root,
      HeaderBasic header, RecyclerView recyclerView) {
    // The 1 is the count of observable fields this binding tracks; unlike the filter bindings, the
    // binding component comes first in this constructor.
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public ProfitLossViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProfitLossViewModel viewModel);

  public static BottomSheetProfitLossBalanceBinding bind(View view) {
    // Touches the shared mapper so it is initialized before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The mapper resolves the binding class from this layout id, and the cast expects a view
    // inflated from that layout.
    return (BottomSheetProfitLossBalanceBinding) ViewDataBinding.bind(null, view, 2131558789);
  }
}
