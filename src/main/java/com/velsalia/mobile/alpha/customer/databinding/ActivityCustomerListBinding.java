/*
 * Holds the typed view references and the view model field for the customer list screen, and
 * leaves setVm to the subclass that applies the model to these views. The constructor only stores
 * what it is given. The progress stub is held as a ViewStubProxy because its layout is inflated
 * separately from the rest of the screen. bind resolves the binding for an already inflated view
 * through ViewDataBinding.bind.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.databinding.internal.BindingMapperHolder;

import customer.list.CustomerListViewModel;
import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final EmptyStateData emptyState;

  public final ViewStubProxy stubProgress;

  public final InlineSearch search;

  public final RefreshAbleRecyclerview recyclerView;

  public final AppBarWithOneButton appBar;

  public CustomerListViewModel vm;

  public ActivityCustomerListBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, EmptyStateData emptyState, ViewStubProxy stubProgress,
      InlineSearch search, ShimmerListTwoLineNewUi shimmerLayout,
      RefreshAbleRecyclerview recyclerView, AppBarWithOneButton appBar) {
    // 4 is the number of observable local fields the subclass registers, ids 0 to 3.
    super(_bindingComponent, _root, 4);
    this.addButton = addButton;
    this.emptyState = emptyState;
    this.stubProgress = stubProgress;
    this.search = search;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  public static ActivityCustomerListBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ActivityCustomerListBinding)ViewDataBinding.bind(null, view, 2131558461);
  }

  protected CustomerListViewModel mVm;

  /**
   * Returns the vm field, which is the one the subclass's setVm assigns.
   */
  public CustomerListViewModel getVm() {
      return vm;
  }

  public abstract void setVm(CustomerListViewModel vm);

  public final ShimmerListTwoLineNewUi shimmerLayout;
}
