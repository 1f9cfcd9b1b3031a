/*
 * Declares the view references for the customer search screen (two lists, a shimmer, two
 * empty-state texts and a search app bar) plus the view model field that the subclass reads. The
 * constructor stores the views it receives. setVm is abstract so that the implementation can mark
 * its state dirty and rebind. bind resolves the binding for an already inflated view through
 * ViewDataBinding.bind.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.databinding.internal.BindingMapperHolder;

import app.customer.search.CustomerSearchViewModel;
import app.databinding.internal.DataBindingUtil;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;

public abstract class ActivityCustomerSearchBinding extends ViewDataBinding {
  public final RecyclerView suggestionList;

  public final RecyclerView resultList;

  public final ShimmerListTwoLine shimmerLayout;

  public final AppCompatTextView emptyTitle;

  public final AppCompatTextView emptyMessage;

  public final AppBarSearch appBar;

  public CustomerSearchViewModel vm;

  public ActivityCustomerSearchBinding(Object _bindingComponent, View _root,
      RecyclerView suggestionList, RecyclerView resultList,
      ShimmerListTwoLine shimmerLayout, AppCompatTextView emptyTitle,
      AppCompatTextView emptyMessage, AppBarSearch appBar) {
    // 5 is the number of observable local fields the subclass registers, ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.suggestionList = suggestionList;
    this.resultList = resultList;
    this.shimmerLayout = shimmerLayout;
    this.emptyTitle = emptyTitle;
    this.emptyMessage = emptyMessage;
    this.appBar = appBar;
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  public static ActivityCustomerSearchBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ActivityCustomerSearchBinding)ViewDataBinding.bind(null, view, 2131558462);
  }

  protected CustomerSearchViewModel mVm;

  /**
   * Returns the vm field that the subclass's setVm writes.
   */
  public CustomerSearchViewModel getVm() {
      return vm;
  }

  public abstract void setVm(CustomerSearchViewModel vm);
}
