/*
 * Abstract binding for a row with one description text view showing a BillingComponentModel, held
 * in mBillingComponent. bind wraps an existing view and inflate creates one from the same layout
 * id, each casting the ViewDataBinding result to this type. The subclass in
 * ItemDetailApplicationBillBindingImpl fills the field through setVariable.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.nextbill.model.BillingComponentModel;

import app.databinding.internal.c_2;

public abstract class ItemDetailApplicationBillBinding extends ViewDataBinding {
  /**
   * Assigned 0 once in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView descriptionText;

  public BillingComponentModel mBillingComponent;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemDetailApplicationBillBinding(Object _bindingComponent, View _root,
      AppCompatTextView descriptionText) {
    // No observable local fields are registered, so the subclass's onFieldChange never has a field
    // to react to and returns false.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
  }

  public static ItemDetailApplicationBillBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemDetailApplicationBillBinding) ViewDataBinding.bind(null, view, 2131559121);
  }

  public static ItemDetailApplicationBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemDetailApplicationBillBinding) ViewDataBinding.inflateInternal(inflater, 2131559121, parent, attachToParent, null);
  }
}
