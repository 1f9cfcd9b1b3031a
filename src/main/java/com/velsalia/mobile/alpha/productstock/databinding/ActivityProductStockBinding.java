/*
 * Declares the stock list screen's binding, which holds the views mapped from its layout, the
 * included shimmer binding, a lazily inflated empty-state stub, the filter and popup views, and
 * the view model slot. A subclass fills that slot through setViewModel. bind and inflate create
 * the concrete binding for one fixed layout id, and each instance builds its own
 * OptionDialogHandler from the root view's context.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectDoubleNoLabel;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velsalia.mobile.alpha.productstock.view.FilterOptionPanel;
import com.velsalia.mobile.alpha.productstock.view.OptionDialogHandler;
import com.velsalia.mobile.alpha.productstock.view.OptionListPopup;

import app.databinding.internal.c_2;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityProductStockBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppBarWithOneButton appBar;

  public final FloatingActionButton addButton;

  public final DropSelectDoubleNoLabel dropSelect;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until set.
   */
  public ProductStockViewModel mViewModel;

  public final InlineSearch searchInput;

  public final SwipeRefresh swipeRefresh;

  public final RecyclerView recyclerView;

  public final ActivityShimmerProductStockListBinding shimmerList;

  // Container for the view stub inflated on demand
  public final ViewStubProxy emptyStubProxy;

  public final FilterOptionPanel filter;

  public final OptionListPopup sortPopup;

  public final OptionListPopup dropOptionUnit;

  // Shows the screen's option lists as choice dialogs
  public final OptionDialogHandler dialogHandler;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityProductStockBinding(Object _bindingComponent, View _root,
      AppBarWithOneButton appBar, FloatingActionButton addButton, DropSelectDoubleNoLabel dropSelect,
      ViewStubProxy emptyStubProxy, InlineSearch searchInput, RecyclerView recyclerView,
       ActivityShimmerProductStockListBinding shimmerList, SwipeRefresh swipeRefresh,
      FilterOptionPanel filter, OptionListPopup sortPopup, OptionListPopup dropOptionUnit) {
    // 7 is the number of observable local field ids, 0 to 6, that the subclass registers and
    // routes through onFieldChange.
    super(_bindingComponent, _root, 7);
    this.appBar = appBar;
    this.addButton = addButton;
    this.dropSelect = dropSelect;
    this.emptyStubProxy = emptyStubProxy;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.shimmerList = shimmerList;
    this.swipeRefresh = swipeRefresh;
    this.filter = filter;
    this.sortPopup = sortPopup;
    this.dropOptionUnit = dropOptionUnit;
    // Built here rather than passed in, so each binding gets its own handler tied to the root
    // view's context.
    this.dialogHandler = new OptionDialogHandler(_root.getContext());
  }

  /**
   * Returns the binding for a view already inflated from this screen's layout id; the cast relies
   * on the view being that layout.
   */
  public static ActivityProductStockBinding bind(View view) {
    // Touching the mapper makes sure the binding mappers are initialised
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityProductStockBinding) ViewDataBinding.bind(null, view, 2131558542);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  public static ActivityProductStockBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityProductStockBinding) ViewDataBinding.inflateInternal(inflater, 2131558542, null, false, null);
  }

  public ProductStockViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(ProductStockViewModel viewModel);

  /** The empty state's stub, under the name the list's error observer uses. */
  public ViewStubProxy getEmptyViewStub() {
    // Returns the same object as emptyStubProxy; its binding stays null until the stub has been
    // inflated.
    return emptyStubProxy;
  }
}
