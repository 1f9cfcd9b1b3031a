/*
 * Holds a ListTwoLineWithChecklist row and a PriceHistoryModel for the item_price_history layout.
 * The model setter is abstract, so a subclass defines how the model fills the row. bind wraps an
 * existing view of that layout, and the two inflate methods create a new one without a binding
 * component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.ListTwoLineWithChecklist;
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel;

import app.databinding.internal.c_2;

public abstract class ItemPriceHistoryBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT;

  /**
   * The only view held; the subclass writes headline and subheadline text into it.
   */
  public final ListTwoLineWithChecklist historyRow;

  /**
   * Returned by getPriceHistory and set by the subclass setter before a rebind is requested.
   */
  public PriceHistoryModel mPriceHistory;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemPriceHistoryBinding(Object _bindingComponent, View _root,
      ListTwoLineWithChecklist historyRow) {
    super(_bindingComponent, _root, 0);
    this.historyRow = historyRow;
  }

  public abstract void setPriceHistory(PriceHistoryModel priceHistory);

  public PriceHistoryModel getPriceHistory() {
      return mPriceHistory;
  }

  public static ItemPriceHistoryBinding bind(View view) {
    // Reading the mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemPriceHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_price_history);
  }

    public static ItemPriceHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root at once; otherwise root
        // only supplies layout parameters.
        return (ItemPriceHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_price_history, root, attachToRoot, null);
    }

    public static ItemPriceHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller receives a detached view and must
        // place it in a hierarchy.
        return (ItemPriceHistoryBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.sales.R.layout.item_price_history, null, false, null);
    }
}
