/*
 * Declares the product row binding, which holds a ListTwoLineWithIcon, a label text view and a
 * DeliveryDetailItem. It declares no setter for the item, so callers set it through setVariable,
 * which the subclass handles. bind and inflate both resolve the same id through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;

import bindingmapper.BinderMapperHolder;

public abstract class ItemDeliveryOrderProductBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE;

  /**
   * The subclass passes this view in from binding slot 3; no value is bound into it there.
   */
  public final androidx.appcompat.widget.AppCompatTextView labelText;

  public final com.velsalia.mobile.component.ListTwoLineWithIcon listItem;

  public DeliveryDetailItem mDetailItem;

  static {
    NONE = 0;
  }

  public ItemDeliveryOrderProductBinding(Object _bindingComponent, View _root,
      com.velsalia.mobile.component.ListTwoLineWithIcon listItem,
      androidx.appcompat.widget.AppCompatTextView labelText) {
    // A local field count of 0 means the item is not observed for changes.
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
    this.labelText = labelText;
  }

  public static ItemDeliveryOrderProductBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Must equal the id used by inflate below, so that both paths build the same binding.
    return (ItemDeliveryOrderProductBinding) ViewDataBinding.bind(null, view, 2131559119);
  }

  /** Inflates the row's layout into the given parent and binds it. */
  public static ItemDeliveryOrderProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (ItemDeliveryOrderProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559119, parent, attachToParent, null);
  }
}
