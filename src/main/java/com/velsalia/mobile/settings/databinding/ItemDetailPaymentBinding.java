/*
 * Abstract binding for a row that shows a DetailPayment inside a single ListOneLine view. It
 * offers bind over an existing view, a getter for mDetailPayment and an abstract setDetailPayment
 * that the subclass implements to store the item and schedule a rebind.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.billing.model.DetailPayment;

import app.databinding.internal.c_2;

public abstract class ItemDetailPaymentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ListOneLine listItem;

  public DetailPayment mDetailPayment;

  static {
    // Set to 0 in the static block and final afterwards.
    DEFAULT_VALUE = 0;
  }

  public ItemDetailPaymentBinding(Object _bindingComponent, View _root, ListOneLine listItem) {
    // A local field count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.listItem = listItem;
  }

  public static ItemDetailPaymentBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    // No binding component is passed, and the cast fails with ClassCastException if the layout id
    // maps to another binding class.
    return (ItemDetailPaymentBinding) ViewDataBinding.bind(null, view, 2131559123);
  }

  public DetailPayment getDetailPayment() {
      return mDetailPayment;
  }

  /**
   * Implemented by ItemDetailPaymentBindingImpl, which also routes setVariable with id 351 through
   * this method.
   */
  public abstract void setDetailPayment(DetailPayment detailPayment);
}
