/*
 * Abstract data binding for the item_history row. It exposes the row's icon and date text and
 * holds the ItemHistoryListUiModel shown there, while ItemHistoryBindingImpl supplies setItem and
 * the code that copies the model onto the views. Only bind is offered, so rows are obtained from
 * views already inflated from item_history.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.presentation.models.ItemHistoryListUiModel;

import app.databinding.internal.c_2;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  public ItemHistoryListUiModel mItem;

  public final AppCompatImageView icon;

  public final AppCompatTextView dateText;

  static {
    CLASS_INIT = 0;
  }

  public ItemHistoryBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView dateText) {
    // Zero local field slots: the row watches no observable fields, so the subclass's
    // onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.dateText = dateText;
  }

  public ItemHistoryListUiModel getItem() {
      return mItem;
  }

  public abstract void setItem(ItemHistoryListUiModel item);

  public static ItemHistoryBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_history);
  }
}
