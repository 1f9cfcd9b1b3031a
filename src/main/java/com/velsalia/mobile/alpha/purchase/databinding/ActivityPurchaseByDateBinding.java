/*
 * Abstract binding for a filtered list screen. It adds an InlineSearch bar to the views the plain
 * purchase list also uses: dropdown, add button, empty state, RecyclerView, shimmer and
 * SwipeRefresh. It also carries a PurchaseFilterViewModel field that getViewModel returns and a
 * subclass's setViewModel stores.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase4.PurchaseFilterViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityPurchaseByDateBinding extends ViewDataBinding {

  public final DropSelectWithButton dropSelect;

  public final FloatingActionButton addButton;

  public final EmptyStateData emptyState;

  public final InlineSearch searchBar;

  public final RecyclerView recyclerView;

  public final ShimmerListTwoLine shimmerList;

  public final SwipeRefresh swipeRefresh;

  /**
   * Parameters begin with addButton and dropSelect rather than following the field order, so
   * callers must match this signature exactly.
   */
  public ActivityPurchaseByDateBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, DropSelectWithButton dropSelect, EmptyStateData emptyState,
      InlineSearch searchBar, RecyclerView recyclerView, ShimmerListTwoLine shimmerList,
      SwipeRefresh swipeRefresh) {
    // Reserves six observable-field slots for the implementing subclass.
    super(_bindingComponent, _root, 6);
    this.addButton = addButton;
    this.dropSelect = dropSelect;
    this.emptyState = emptyState;
    this.searchBar = searchBar;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
  }

  public PurchaseFilterViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(PurchaseFilterViewModel viewModel);

  public static ActivityPurchaseByDateBinding bind(View root) {
    // Touches the shared mapper so it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast throws ClassCastException if the root's binding is of another type.
    return (ActivityPurchaseByDateBinding) ViewDataBinding.bind(null, root, 2131558562);
  }

  /**
   * Public and mutable, so a direct write skips setViewModel and any rebind done there.
   */
  public PurchaseFilterViewModel mViewModel;
}
