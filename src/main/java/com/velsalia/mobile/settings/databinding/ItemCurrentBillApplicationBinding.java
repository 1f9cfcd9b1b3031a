/*
 * Abstract binding for a row showing one description text view for a Component, held in
 * mComponent. bind wraps an existing view and inflate builds one from the same layout id, both
 * casting the ViewDataBinding result to this type. The concrete subclass sets mComponent through
 * setVariable, because no typed setter is declared.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.billing.currentbill.model.Component;

import app.databinding.internal.c_2;

public abstract class ItemCurrentBillApplicationBinding extends ViewDataBinding {
  /**
   * Set to 0 by the static block and final afterwards.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView descriptionText;

  public Component mComponent;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemCurrentBillApplicationBinding(Object _bindingComponent, View _root,
      AppCompatTextView descriptionText) {
    // Zero local fields: the row observes nothing, so changes inside a Component are not picked up
    // on their own. Only setting the variable again triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
  }

  public static ItemCurrentBillApplicationBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemCurrentBillApplicationBinding) ViewDataBinding.bind(null, view, 2131559103);
  }

  public static ItemCurrentBillApplicationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemCurrentBillApplicationBinding) ViewDataBinding.inflateInternal(inflater, 2131559103, parent, attachToParent, null);
  }
}
