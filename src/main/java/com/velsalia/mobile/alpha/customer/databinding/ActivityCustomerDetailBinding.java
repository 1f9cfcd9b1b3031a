/*
 * Declares the typed view references and the view model slot for the customer detail screen, and
 * leaves the rebinding logic to a subclass that implements setVm. The constructor stores each view
 * it is given. bind resolves the binding for an already inflated view through ViewDataBinding.bind
 * and the layout id.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.databinding.internal.BindingMapperHolder;

import app.customer.detail.CustomerDetailViewModel;
import app.databinding.internal.DataBindingUtil;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final AppBarWithOneButton appBar;

  public final ViewPager2 viewPager;

  public CustomerDetailViewModel mVm;

  public ActivityCustomerDetailBinding(Object _bindingComponent, View _root,
      ShimmerCustomerDetailBinding shimmerLayout, TabLayout tabLayout,
      AppBarWithOneButton appBar, ViewPager2 viewPager) {
    // The 3 passed to the superclass is the number of observable local fields the subclass may
    // register, ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.viewPager = viewPager;
  }

  /**
   * Works only on a view inflated from this layout; the cast assumes the framework returns this
   * binding type.
   */
  public static ActivityCustomerDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ActivityCustomerDetailBinding)ViewDataBinding.bind(null, view, 2131558460);
  }

  public CustomerDetailViewModel getVm() {
      return mVm;
  }

  /**
   * Subclasses must store the model and schedule a rebind so the views pick up its state.
   */
  public abstract void setVm(CustomerDetailViewModel vm);

  public final ShimmerCustomerDetailBinding shimmerLayout;
}
