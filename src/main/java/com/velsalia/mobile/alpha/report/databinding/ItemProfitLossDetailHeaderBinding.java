/*
 * Declares the binding for a profit and loss detail header. It holds one AppCompatTextView and no
 * bound variables, so it only gives typed access to that view. bind attaches it to an inflated
 * item_profit_loss_detail_header view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemProfitLossDetailHeaderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The 0 passed on means no observable fields, which matches LOCAL_FIELD_COUNT.
   */
  public ItemProfitLossDetailHeaderBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public final AppCompatTextView textView;

  public static ItemProfitLossDetailHeaderBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitLossDetailHeaderBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_header);
  }
}
