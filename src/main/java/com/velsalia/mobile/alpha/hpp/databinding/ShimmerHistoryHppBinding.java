/*
 * Abstract data binding for the shimmer_history_hpp layout that exposes no views, only a
 * HistoryViewModel reference set by a subclass; bind wraps a view already inflated from that
 * layout.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;

import app.itemhistory.HistoryViewModel;

import app.databinding.internal.c_2;

public abstract class ShimmerHistoryHppBinding extends ViewDataBinding {
  public HistoryViewModel mViewModel;

  /**
   * Takes the field count first and the component last, then hands them to the base class in its
   * component, root, count order.
   */
  public ShimmerHistoryHppBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public HistoryViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  public static ShimmerHistoryHppBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ShimmerHistoryHppBinding) ViewDataBinding.bind(null, view, R.layout.shimmer_history_hpp);
  }
}
