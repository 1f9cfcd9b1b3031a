/*
 * Abstract binding holder for the MinStock product list, typed to a MinStockViewModel, with three
 * extra Boolean variables. setViewModel is routed through the subclass's dirty flags.
 * setIsLoading, setIsShowBottom and setIsEmpty instead store the value and change a view at once,
 * without scheduling a rebind. bind attaches the holder to an already inflated view through its
 * layout resource id.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.minstock.ui.MinStockViewModel;

import com.velsalia.mobile.alpha.requestproduct.R;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.internal.c_2;

public abstract class FragmentMinStockProductBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public MinStockViewModel mViewModel;

  /** The first page loading (the refresh spinner), a later page loading, an empty list. */
  public Boolean mIsLoading;

  public Boolean mIsShowBottom;

  public Boolean mIsEmpty;

  public FragmentMinStockProductBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One observable slot, which the subclass uses for loadingLive.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public MinStockViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(MinStockViewModel viewModel);

  public Boolean getIsLoading() {
      return mIsLoading;
  }

  public void setIsLoading(Boolean isLoading) {
      mIsLoading = isLoading;
      // Only Boolean.TRUE starts the spinner; null or FALSE stops it. The subclass's
      // executeBindings also calls setRefreshing from loadingLive, so whichever call runs last
      // decides the spinner's state.
      swipeRefresh.setRefreshing(Boolean.TRUE.equals(isLoading));
  }

  public Boolean getIsShowBottom() {
      return mIsShowBottom;
  }

  public void setIsShowBottom(Boolean isShowBottom) {
      mIsShowBottom = isShowBottom;
      // Looks the view up under the root on every call. TRUE gives VISIBLE, and null or FALSE
      // gives GONE, which also removes the view from layout.
      getRoot().findViewById(R.id.min_stock_bottom_loading).setVisibility(Boolean.TRUE.equals(isShowBottom) ? View.VISIBLE : View.GONE);
  }

  public Boolean getIsEmpty() {
      return mIsEmpty;
  }

  public void setIsEmpty(Boolean isEmpty) {
      mIsEmpty = isEmpty;
      // Applies the same rule as setIsShowBottom to the empty-state view.
      getRoot().findViewById(R.id.min_stock_empty).setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
  }

  public static FragmentMinStockProductBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentMinStockProductBinding) ViewDataBinding.bind(null, view, 2131558898);
  }
}
