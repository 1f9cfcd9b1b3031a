/*
 * Abstract binding for one status-history entry. It exposes an icon view, date, description,
 * status and time text views, and a StatusHistoryUiModel variable set through setStatusHistory.
 * bind passes its layout id to ViewDataBinding.bind and casts the result, and the subclass fills
 * the views from the model.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;

import bindingsupport.MapperHolder;

abstract public class ItemStatusHistoryBinding extends ViewDataBinding {

  public static final int INITIAL_STATE;

  static {
    INITIAL_STATE = 0;
  }

  public final AppCompatImageView iconView;

  public final AppCompatTextView dateText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  /**
   * Model last passed to setStatusHistory; null until set.
   */
  public StatusHistoryUiModel mStatusHistory;

  public ItemStatusHistoryBinding(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView dateText, AppCompatTextView descriptionText, AppCompatTextView statusText, AppCompatTextView timeText) {
    // Zero observed local fields: the model is a plain variable, not an observable.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public static ItemStatusHistoryBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemStatusHistoryBinding) ViewDataBinding.bind(null, view, 2131559391);
  }

  public abstract void setStatusHistory(StatusHistoryUiModel statusHistory);
}
