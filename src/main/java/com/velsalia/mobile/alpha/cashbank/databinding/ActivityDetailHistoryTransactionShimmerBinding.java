/*
 * Declares the shimmer placeholder layout's binding: the shimmer frame view and a nullable
 * showShimmer variable whose setter the subclass implements. bind() attaches the binding to an
 * existing view by this layout's id, the same id the detail layout's include uses.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.internal.c_2;

public abstract class ActivityDetailHistoryTransactionShimmerBinding extends ViewDataBinding {
  public Boolean mShowShimmer;

  public final ShimmerFrameLayout shimmerFrame;

  public ActivityDetailHistoryTransactionShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerFrame) {
    // Zero observable slots, because the layout binds only the plain variable.
    super(_bindingComponent, _root, 0);
    this.shimmerFrame = shimmerFrame;
  }

  public static ActivityDetailHistoryTransactionShimmerBinding bind(View view) {
    // Reads the shared mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ActivityDetailHistoryTransactionShimmerBinding) ViewDataBinding.bind(null, view, 2131558478);
  }

  public Boolean getShowShimmer() {
      return mShowShimmer;
  }

  public abstract void setShowShimmer(Boolean showShimmer);
}
