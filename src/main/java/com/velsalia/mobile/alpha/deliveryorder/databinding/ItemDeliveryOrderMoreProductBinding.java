/*
 * Declares the row binding for one DeliveryDetailItem shown in a ListTwoLineWithIcon. It holds the
 * detail item and the list view. Its two entry points, bind and inflate, both go through
 * ViewDataBinding with the same id after reading BinderMapperHolder.mapper. Subclasses supply
 * setDetailItem and the binding logic.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;

import bindingmapper.BinderMapperHolder;

public abstract class ItemDeliveryOrderMoreProductBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE;

  /**
   * Set through setDetailItem in the subclass; when it is null, the row is bound with null texts.
   */
  public DeliveryDetailItem mDetailItem;

  public final com.velsalia.mobile.component.ListTwoLineWithIcon listItem;

  static {
    NONE = 0;
  }

  public ItemDeliveryOrderMoreProductBinding(Object _bindingComponent, View _root,
      com.velsalia.mobile.component.ListTwoLineWithIcon listItem) {
    // The last argument, 0, is the local field count, so no field inside a DeliveryDetailItem is
    // observed for changes.
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public abstract void setDetailItem(DeliveryDetailItem detailItem);

  public static ItemDeliveryOrderMoreProductBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // This id must stay equal to the one used by inflate, so that both entry points produce the
    // same binding class.
    return (ItemDeliveryOrderMoreProductBinding) ViewDataBinding.bind(null, view, 2131559117);
  }

  public static ItemDeliveryOrderMoreProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemDeliveryOrderMoreProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559117, parent, attachToParent, null);
  }
}
