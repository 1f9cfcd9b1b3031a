/*
 * Abstract binding for a row that shows a DetailDebit, held in mDetailDebit, as an amount text and
 * a description text. bind wraps an existing view and inflate builds one from the same layout id,
 * both casting the ViewDataBinding result to this type. ItemDetailCurrentBillBindingImpl sets
 * mDetailDebit through setVariable.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.billing.currentbill.model.DetailDebit;

import app.databinding.internal.c_2;

public abstract class ItemDetailCurrentBillBinding extends ViewDataBinding {
  /**
   * Given 0 in the static block and final from then on.
   */
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView amountText;

  public final AppCompatTextView descriptionText;

  public DetailDebit mDetailDebit;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The parameter order is amountText then descriptionText. This is the reverse of the related
   * payment-detail row, so positional callers must follow this signature.
   */
  public ItemDetailCurrentBillBinding(Object _bindingComponent, View _root,
      AppCompatTextView amountText, AppCompatTextView descriptionText) {
    // A local field count of 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.amountText = amountText;
    this.descriptionText = descriptionText;
  }

  public static ItemDetailCurrentBillBinding bind(View view) {
    // reading the shared mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemDetailCurrentBillBinding) ViewDataBinding.bind(null, view, 2131559122);
  }

  public static ItemDetailCurrentBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemDetailCurrentBillBinding) ViewDataBinding.inflateInternal(inflater, 2131559122, parent, attachToParent, null);
  }
}
