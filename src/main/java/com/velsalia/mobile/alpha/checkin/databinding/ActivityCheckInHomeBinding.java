/*
 * Declares the fields of the check-in home screen's binding: a floating add button, an empty-state
 * stub, a search field, a shimmer placeholder, a refreshable list and an app bar. It also holds
 * the CheckInViewModel slot. ActivityCheckInHomeBindingImpl fills these fields from its mapped
 * view array and implements setViewModel.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;

import app.checkin.CheckInViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public abstract class ActivityCheckInHomeBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  /**
   * Wrapped in a ViewStubProxy so the binding can reach the empty-state layout once it is
   * inflated; getBinding stays null until then.
   */
  public final ViewStubProxy emptyStub;

  public final InlineSearch searchView;

  public final ShimmerListTwoLineNewUi shimmerList;

  public final RefreshAbleRecyclerview recyclerView;

  public final AppBarBasic appBar;

  public CheckInViewModel mViewModel;

  public ActivityCheckInHomeBinding(Object _bindingComponent, View _root,
      FloatingActionButton addButton, ViewStubProxy emptyStub, InlineSearch searchView,
      ShimmerListTwoLineNewUi shimmerList, RefreshAbleRecyclerview recyclerView,
      AppBarBasic appBar) {
    // Three local field slots, matching registrations 0 to 2, which the implementation uses for
    // the query, title and loading LiveData.
    super(_bindingComponent, _root, 3);
    this.addButton = addButton;
    this.emptyStub = emptyStub;
    this.searchView = searchView;
    this.shimmerList = shimmerList;
    this.recyclerView = recyclerView;
    this.appBar = appBar;
  }

  public CheckInViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(CheckInViewModel viewModel);

  public static ActivityCheckInHomeBinding bind(View view) {
    return (ActivityCheckInHomeBinding) ViewDataBinding.bind(null, view, 2131558449);
  }

    public static ActivityCheckInHomeBinding inflate(LayoutInflater inflater) {
        return (ActivityCheckInHomeBinding) ViewDataBinding.inflateInternal(inflater, 2131558449, null, false, null);
    }
}
