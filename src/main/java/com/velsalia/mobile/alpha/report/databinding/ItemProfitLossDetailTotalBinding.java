/*
 * Declares the binding for a profit and loss total row: a ConstraintLayout, a
 * ListAccountPercentage view and the ProfitLossModel.ListDataFormatted entry shown in that view.
 * The subclass implements setListData, and getListData reads listData. bind attaches the binding
 * to an inflated item_profit_loss_detail_total view.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListAccountPercentage;
import com.velsalia.mobile.core.repository.report.model.ProfitLossModel;

import app.databinding.internal.c_2;

public abstract class ItemProfitLossDetailTotalBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The binding component goes to the superclass first; 0 means no observable fields, which
   * matches LOCAL_FIELD_COUNT.
   */
  public ItemProfitLossDetailTotalBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, ListAccountPercentage percentView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.percentView = percentView;
  }

  public final ConstraintLayout layout;

  public final ListAccountPercentage percentView;

  public ProfitLossModel.ListDataFormatted listData;

  protected ProfitLossModel.ListDataFormatted mListData;

  /**
   * Returns listData, the field that the subclass's setListData assigns.
   */
  public ProfitLossModel.ListDataFormatted getListData() {
      return listData;
  }

  public abstract void setListData(ProfitLossModel.ListDataFormatted listData);

  public static ItemProfitLossDetailTotalBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemProfitLossDetailTotalBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_profit_loss_detail_total);
  }
}
