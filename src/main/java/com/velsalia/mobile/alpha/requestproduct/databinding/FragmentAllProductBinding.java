/*
 * Abstract binding holder for the all-product list screen: a list inside a SwipeRefreshLayout,
 * typed to a ProductViewModel. bind attaches it to an already inflated view through the layout
 * resource id, and the generated subclass implements setViewModel.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.allproduct.ProductViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.internal.c_2;

public abstract class FragmentAllProductBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public ProductViewModel mViewModel;

  public FragmentAllProductBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    // One observable slot, which the subclass uses for the view model's products LiveData.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public ProductViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

  public static FragmentAllProductBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentAllProductBinding) ViewDataBinding.bind(null, view, 2131558884);
  }
}
