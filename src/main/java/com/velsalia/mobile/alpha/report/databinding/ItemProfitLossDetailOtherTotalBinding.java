/*
 * Declares the binding for a profit and loss other-total row. It holds a ConstraintLayout and
 * three AppCompatTextViews and has no bound data. bind attaches it to an inflated
 * item_profit_loss_detail_other_total view and returns the concrete binding.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemProfitLossDetailOtherTotalBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Views arrive already found, in the order layout, firstText, secondText, thirdText; the
   * superclass gets the binding component and root, with 0 observable fields.
   */
  public ItemProfitLossDetailOtherTotalBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public final ConstraintLayout layout;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public static ItemProfitLossDetailOtherTotalBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitLossDetailOtherTotalBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_other_total);
  }
}
