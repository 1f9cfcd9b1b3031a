/*
 * Declares the abstract base for a binding with no fields of its own, plus a static bind for an
 * already inflated view.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ShimmerPurchaseReturnDetailBinding extends ViewDataBinding {
  public ShimmerPurchaseReturnDetailBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShimmerPurchaseReturnDetailBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    // Passes a null binding component and casts the returned ViewDataBinding to this type.
    return (ShimmerPurchaseReturnDetailBinding) ViewDataBinding.bind(null, view, 2131559586);
  }
}
