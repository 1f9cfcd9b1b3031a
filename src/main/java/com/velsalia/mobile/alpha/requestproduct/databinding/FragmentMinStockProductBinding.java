package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.minstock.ui.MinStockViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.internal.c_2;

/**
 * Base binding for the minimum-stock product fragment: a list inside a swipe-to-refresh layout.
 * Subclasses supply setViewModel.
 */
public abstract class FragmentMinStockProductBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public MinStockViewModel mViewModel;

  public FragmentMinStockProductBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public MinStockViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(MinStockViewModel viewModel);

  public static FragmentMinStockProductBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The cast throws ClassCastException if X returns another binding type.
    return (FragmentMinStockProductBinding) ViewDataBinding.bind(null, view, 2131558898);
  }
}
