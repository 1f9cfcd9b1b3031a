/*
 * Declares the binding for a profit and loss detail child row: one ListAccountPercentage view and
 * the ProfitLossModel.ListDataFormatted entry it shows. The subclass implements setListData, and
 * getListData reads the listData field. bind attaches the binding to an inflated
 * item_profit_loss_detail_child view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

import app.databinding.internal.c_2;

public abstract class ItemProfitLossDetailChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The 0 passed to the superclass means no observable fields, which matches LOCAL_FIELD_COUNT.
   */
  public ItemProfitLossDetailChildBinding(Object _bindingComponent, View _root,
      ListAccountPercentage percentView) {
    super(_bindingComponent, _root, 0);
    this.percentView = percentView;
  }

  public final ListAccountPercentage percentView;

  public ProfitLossModel.ListDataFormatted listData;

  protected ProfitLossModel.ListDataFormatted mListData;

  /**
   * Returns listData, the field that setListData in the subclass writes.
   */
  public ProfitLossModel.ListDataFormatted getListData() {
      return listData;
  }

  public abstract void setListData(ProfitLossModel.ListDataFormatted listData);

  public static ItemProfitLossDetailChildBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitLossDetailChildBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_child);
  }
}
