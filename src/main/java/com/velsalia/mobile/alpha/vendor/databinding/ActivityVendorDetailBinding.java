/*
 * Abstract binding for the vendor detail screen. It holds the included shimmer binding, the tab
 * layout, the app bar and the view pager, together with the current VendorDetailViewModel.
 * ActivityVendorDetailBindingImpl supplies setViewModel, and bind looks up the binding through the
 * ViewDataBinding helpers.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import rx.functions.VendorDetailViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityVendorDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included shimmer_vendor_detail layout; the Impl forwards invalidation, pending
   * checks, lifecycle and execution to it.
   */
  public final ShimmerVendorDetailBinding shimmerBinding;

  public final TabLayout tabLayout;

  public final AppBarWithOneButton appBar;

  public final ViewPager2 viewPager;

  public VendorDetailViewModel mViewModel;

  public ActivityVendorDetailBinding(Object _bindingComponent, View _root,
      ShimmerVendorDetailBinding shimmerBinding, TabLayout tabLayout,
      AppBarWithOneButton appBar, ViewPager2 viewPager) {
    // Three observable slots, matching local field ids 0, 1 and 2 in the Impl's onFieldChange.
    super(_bindingComponent, _root, 3);
    this.shimmerBinding = shimmerBinding;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  public VendorDetailViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * The implementation marks bit 0x8 and requests a rebind.
   */
  public abstract void setViewModel(VendorDetailViewModel viewModel);

  public static ActivityVendorDetailBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast holds only when the view was inflated from activity_vendor_detail.
    return (ActivityVendorDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_vendor_detail);
  }
}
