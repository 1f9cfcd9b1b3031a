/*
 * Abstract data binding for the item_history_divider row. It holds the row's icon and label and
 * the ItemHistoryListUiModel shown there. The Impl subclass supplies setItem and the binding
 * logic. Only bind is offered, for views already inflated from that layout.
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

public abstract class ItemHistoryDividerBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  public ItemHistoryListUiModel mItem;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  static {
    CLASS_INIT = 0;
  }

  /**
   * The binding component comes last here, unlike in the other bindings, and is passed to the base
   * constructor in its usual first position with no observable field slots.
   */
  public ItemHistoryDividerBinding(View _root, AppCompatImageView icon, AppCompatTextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

  public ItemHistoryListUiModel getItem() {
      return mItem;
  }

  public abstract void setItem(ItemHistoryListUiModel item);

  public static ItemHistoryDividerBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemHistoryDividerBinding) ViewDataBinding.bind(null, view, R.layout.item_history_divider);
  }
}
