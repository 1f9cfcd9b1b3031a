/*
 * Declares the views of the all-sales-order list screen together with the filter view model bound
 * to them: a branch selector, inline search, status filter chips, a swipe-to-refresh list, an
 * empty state and a floating button. FragmentSalesOrderAllListBindingImpl fills these fields from
 * the inflated layout and implements setViewModel. Callers get an instance either by inflating a
 * fresh layout with inflate or by wrapping an existing view with bind. LiveData held by the view
 * model only reaches the views once a lifecycle owner is set on the binding.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.salesorder.SalesOrderFilterViewModel;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.c_2;

public abstract class FragmentSalesOrderAllListBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final Chip chipAll;

  public final ConstraintLayout container;

  public final Chip chipWaiting;

  public final DropSelectWithButtonNewUi branchSelect;

  public final EmptyStateData emptyState;

  public final HorizontalScrollView filterScroll;

  public final InlineSearch searchView;

  public final Chip chipQueue;

  public final Chip chipRejected;

  public final RecyclerView recyclerView;

  public final Chip chipStatus;

  public final SwipeRefresh swipeRefresh;

  public final Chip chipPending;

  public SalesOrderFilterViewModel mViewModel;

  public FragmentSalesOrderAllListBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, Chip chipAll, ConstraintLayout container,
      Chip chipWaiting, DropSelectWithButtonNewUi branchSelect, EmptyStateData emptyState,
      HorizontalScrollView filterScroll, InlineSearch searchView, Chip chipQueue,
      Chip chipRejected, RecyclerView recyclerView, Chip chipStatus, SwipeRefresh swipeRefresh,
      Chip chipPending) {
    // The 7 tells ViewDataBinding how many observable fields to track; the Impl registers its
    // LiveData in slots 0 through 6.
    super(_bindingComponent, _root, 7);
    this.fab = fab;
    this.chipAll = chipAll;
    this.container = container;
    this.chipWaiting = chipWaiting;
    this.branchSelect = branchSelect;
    this.emptyState = emptyState;
    this.filterScroll = filterScroll;
    this.searchView = searchView;
    this.chipQueue = chipQueue;
    this.chipRejected = chipRejected;
    this.recyclerView = recyclerView;
    this.chipStatus = chipStatus;
    this.swipeRefresh = swipeRefresh;
    this.chipPending = chipPending;
  }

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  public SalesOrderFilterViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(SalesOrderFilterViewModel viewModel);

  /**
   * Wraps a view already inflated from this layout; the mapper chooses the concrete binding class
   * by layout id.
   */
  public static FragmentSalesOrderAllListBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentSalesOrderAllListBinding) ViewDataBinding.bind(null, view, 2131558918);
  }

  /**
   * Inflates a new copy of the layout. With attachToParent true the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  public static FragmentSalesOrderAllListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentSalesOrderAllListBinding) ViewDataBinding.inflateInternal(inflater, 2131558918, parent, attachToParent, null);
  }
}
