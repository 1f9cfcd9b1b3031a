/*
 * Abstract binding for the activity_vendor layout. It holds final references to the app bar,
 * search view, shimmer list, refreshable list, floating action button and a proxy for the
 * empty-state stub, together with the current VendorListViewModel. ActivityVendorBindingImpl
 * supplies setViewModel. bind and inflate create instances through ViewDataBinding helpers and
 * cast the result to this type.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.LayoutInflater;

import app.vendor.callbacks.VendorListViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.RefreshAbleRecyclerview;
import com.velsalia.mobile.component.ShimmerListTwoLineNewUi;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityVendorBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final AppBarWithOneButton appBar;

  public final FloatingActionButton fab;

  public final ViewStubProxy emptyStub;

  public final InlineSearch searchView;

  public final ShimmerListTwoLineNewUi shimmerList;

  public final RefreshAbleRecyclerview recyclerView;

  public VendorListViewModel mViewModel;

  public ActivityVendorBinding(View _root, ViewStubProxy emptyStub, AppBarWithOneButton appBar,
      InlineSearch searchView, RefreshAbleRecyclerview recyclerView,
      ShimmerListTwoLineNewUi shimmerList, FloatingActionButton fab, Object _bindingComponent) {
    // The 2 is the number of observable slots, and it matches local field ids 0 and 1, which the
    // Impl registers for the view model's data and loading LiveData.
    super(_bindingComponent, _root, 2);
    this.appBar = appBar;
    this.fab = fab;
    this.emptyStub = emptyStub;
    this.searchView = searchView;
    this.shimmerList = shimmerList;
    this.recyclerView = recyclerView;
  }

  public VendorListViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind; it does not
   * evaluate expressions itself.
   */
  public abstract void setViewModel(VendorListViewModel viewModel);

  public static ActivityVendorBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // Passes a null binding component; the cast holds only when the view was inflated from
    // activity_vendor.
    return (ActivityVendorBinding) ViewDataBinding.bind(null, view, R.layout.activity_vendor);
  }

    public static ActivityVendorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return (ActivityVendorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor, null, false, null);
    }
}
