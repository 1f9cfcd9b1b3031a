/*
 * Base type for the select-order screen's binding: typed references to its search field, app bar,
 * refreshable list, scanner switch, loading shimmer and an included reset-filter layout, plus the
 * order view model. A subclass implements setViewModel and performs the view updates. bind and
 * inflate obtain instances by layout id through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.LayoutInflater;
import app.selectorder.OrderViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListOneLineLong;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;


public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
  public static final int INDEX_NONE;

  public final InlineSearch inlineSearch;

  public final AppBarBasic appBarBasic;

  public final RefreshAbleRecyclerview recyclerView;

  public final ScannerSwitch scannerSwitch;

  public final ShimmerListOneLineLong shimmerLoading;

  /**
   * A nested binding for an included layout, built by the subclass's constructor rather than
   * looked up as a plain view.
   */
  public final LayoutResetFilterBinding viewResetFilter;

  /**
   * Written by setViewModel; assigning it directly schedules no rebind.
   */
  public OrderViewModel viewModel;

  static {
    INDEX_NONE = 0;
  }

  public ActivitySelectOrderBinding(Object _bindingComponent, View _root,
      AppBarBasic appBarBasic, InlineSearch inlineSearch, RefreshAbleRecyclerview recyclerView,
      ScannerSwitch scannerSwitch, ShimmerListOneLineLong shimmerLoading,
      LayoutResetFilterBinding viewResetFilter) {
    // Two observed fields, matching the loading and search-query values the subclass registers.
    super(_bindingComponent, _root, 2);
    this.appBarBasic = appBarBasic;
    this.inlineSearch = inlineSearch;
    this.recyclerView = recyclerView;
    this.scannerSwitch = scannerSwitch;
    this.shimmerLoading = shimmerLoading;
    this.viewResetFilter = viewResetFilter;
  }

  protected OrderViewModel mViewModel;

  public OrderViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(OrderViewModel viewModel);

  public static ActivitySelectOrderBinding bind(View view) {
    // Reading the mapper makes sure the binding registry is initialised.
    DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
    return (ActivitySelectOrderBinding) ViewDataBinding.bind(null, view, 2131558638);
  }

  public static ActivitySelectOrderBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and without attaching.
      return (ActivitySelectOrderBinding) ViewDataBinding.inflateInternal(inflater, 2131558638, null, false, null);
  }
}
