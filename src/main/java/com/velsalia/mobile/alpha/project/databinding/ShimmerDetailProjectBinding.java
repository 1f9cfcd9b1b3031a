/*
 * Abstract binding for a shimmer placeholder layout that holds one ShimmerFrameLayout. bind
 * attaches an existing root view through the shared mapper and casts the result to this type.
 */
package com.velsalia.mobile.alpha.project.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.DataBindingUtil;

public abstract class ShimmerDetailProjectBinding extends ViewDataBinding {

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerDetailProjectBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    // Reserves zero observable-field slots, so implementations register no LiveData.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }
  public static ShimmerDetailProjectBinding bind(View root) {
    // Touches the shared mapper so it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ShimmerDetailProjectBinding) ViewDataBinding.bind(null, root, 2131559556);
  }
}
