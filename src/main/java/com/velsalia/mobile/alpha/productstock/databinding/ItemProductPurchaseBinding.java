/*
 * Declares the abstract binding for an item layout with two DetailDesc views and a
 * PurchaseHistory. bind and inflate share one layout id and return the
 * ItemProductPurchaseBindingImpl subclass through ViewDataBinding. That subclass implements
 * setPurchaseHistory to store the history and schedule a rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.core.repository.productstock.model.PurchaseHistory;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductPurchaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final DetailDesc dateDetail;

  public final DetailDesc priceDetail;

  public PurchaseHistory mPurchaseHistory;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductPurchaseBinding(Object _bindingComponent, View _root,
      DetailDesc dateDetail, DetailDesc priceDetail) {
    // No observable fields are tracked, so only explicit setters and invalidateAll trigger
    // rebinds.
    super(_bindingComponent, _root, 0);
    this.dateDetail = dateDetail;
    this.priceDetail = priceDetail;
  }

  public static ItemProductPurchaseBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Expects the root view of the layout with this id for the cast to hold.
    return (ItemProductPurchaseBinding) ViewDataBinding.bind(null, view, 2131559236);
  }

  public static ItemProductPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // attachToParent decides whether the inflated root is added to parent; the same layout id as
    // bind keeps both paths returning this type.
    return (ItemProductPurchaseBinding) ViewDataBinding.inflateInternal(inflater, 2131559236, parent, attachToParent, null);
  }

  public PurchaseHistory getPurchaseHistory() {
      return mPurchaseHistory;
  }

  public abstract void setPurchaseHistory(PurchaseHistory purchaseHistory);
}
