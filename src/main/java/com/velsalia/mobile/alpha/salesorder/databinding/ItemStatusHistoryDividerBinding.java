/*
 * Declares the typed view handles for one status-history row and the contract for supplying its
 * StatusHistoryUiModel. The subclass in the same package fills these handles from the inflated
 * views and turns a set model into text, an icon and a colour. Callers get an instance through
 * bind(View) or the subclass constructor, then call setUiModel to give the row its data.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemStatusHistoryDividerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Passes zero as the local field count, so no observable slots are reserved. The five view
   * references are stored once and are final.
   */
  public ItemStatusHistoryDividerBinding(Object _bindingComponent, View _root,
      AppCompatImageView statusIcon, AppCompatTextView dateText, AppCompatTextView descriptionText,
      AppCompatTextView statusNameText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.statusNameText = statusNameText;
    this.timeText = timeText;
  }

  /**
   * Resolves the binding for an already-inflated view through the data binding library, with no
   * binding component, and casts the result to this type.
   */
  public static ItemStatusHistoryDividerBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemStatusHistoryDividerBinding) ViewDataBinding.bind(null, view, 2131559392);
  }

  protected StatusHistoryUiModel mUiModel;

  public StatusHistoryUiModel getUiModel() {
      return uiModel;
  }

  public abstract void setUiModel(StatusHistoryUiModel uiModel);

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView dateText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView statusNameText;

  public final AppCompatTextView timeText;

  /**
   * The subclass reads this model in executeBindings. setUiModel writes it and getUiModel returns
   * it.
   */
  public StatusHistoryUiModel uiModel;
}
