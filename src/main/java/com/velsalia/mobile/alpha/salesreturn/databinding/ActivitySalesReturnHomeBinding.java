/*
 * Declares the base binding for the sales-return home screen. It stores six views that a subclass
 * finds and passes in, and it keeps the current SalesReturnHomeViewModel. Filling in the model is
 * left to the subclass through setViewModel. The static bind wraps ViewDataBinding.bind for an
 * already inflated view and casts the result to this type.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;

import app.salesreturn.SalesReturnHomeViewModel;

public abstract class ActivitySalesReturnHomeBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final DropSelectWithButton dropSelect;

  public final EmptyStateData emptyState;

  public final RecyclerView recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public final SwipeRefresh swipeRefresh;

  /**
   * This stays null until the subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged, so callers must allow for null.
   */
  public SalesReturnHomeViewModel mViewModel;

  public ActivitySalesReturnHomeBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, DropSelectWithButton dropSelect, EmptyStateData emptyState,
      RecyclerView recyclerView, ShimmerListTwoLine shimmerList, SwipeRefresh swipeRefresh) {
    // The third argument is the number of observable slots that ViewDataBinding reserves. Five
    // matches the local ids 0 through 4 that the subclass registers in executeBindings.
    super(_bindingComponent, _root, 5);
    this.fab = fab;
    this.dropSelect = dropSelect;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(SalesReturnHomeViewModel viewModel);

  public SalesReturnHomeViewModel getViewModel() {
      return mViewModel;
  }

  public static ActivitySalesReturnHomeBinding bind(View view) {
    // Reading the mapper makes sure its holder class is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    // The null component means the default binding component is used. The fixed layout id means
    // this only fits views inflated from that one layout.
    return (ActivitySalesReturnHomeBinding) ViewDataBinding.bind(null, view, 2131558612);
  }
}
