/*
 * Abstract binding for a row with a description text view, an amount text view and a Detail item
 * held in mDetail. bind wraps an existing view and inflate creates one from the same layout id,
 * each casting the ViewDataBinding result to this type. ItemBillingDetailPaymentDetailBindingImpl
 * fills mDetail through setVariable, since no typed setter is declared here.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.topup.model.Detail;

import app.databinding.internal.c_2;

public abstract class ItemBillingDetailPaymentDetailBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static block below, and being static final it cannot be reassigned.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView amountText;

  public final AppCompatTextView descriptionText;

  public Detail mDetail;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemBillingDetailPaymentDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView descriptionText, AppCompatTextView amountText) {
    // A local field count of 0 means no observable fields are tracked. This matches the subclass's
    // onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.amountText = amountText;
  }

  public static ItemBillingDetailPaymentDetailBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemBillingDetailPaymentDetailBinding) ViewDataBinding.bind(null, view, 2131559088);
  }

  public static ItemBillingDetailPaymentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemBillingDetailPaymentDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131559088, parent, attachToParent, null);
  }
}
