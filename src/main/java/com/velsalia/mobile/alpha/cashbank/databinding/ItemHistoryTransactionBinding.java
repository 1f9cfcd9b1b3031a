/*
 * Abstract binding for a transaction history row shown in one ListTwoLineWithIcon view. It holds a
 * position and a HistoryTransactionModel, and inflate and bind share one layout id. The Impl
 * subclass turns the two values into the row's icon and text values.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemHistoryTransactionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Boxed, so it can be null before it is set; the Impl unboxes a null position to 0 before
   * passing it to the icon setter.
   */
  public Integer mPosition;

  public HistoryTransactionModel mHistoryTransactionModel;

  public final ListTwoLineWithIcon listLine;

  public ItemHistoryTransactionBinding(Object _bindingComponent, View _root,
      ListTwoLineWithIcon listLine) {
    super(_bindingComponent, _root, 0);
    this.listLine = listLine;
  }

  public static ItemHistoryTransactionBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemHistoryTransactionBinding) ViewDataBinding.bind(null, view, 2131559141);
  }

  /**
   * Only the model has an abstract setter here; the position is set through setVariable in the
   * Impl.
   */
  public abstract void setHistoryTransactionModel(
      HistoryTransactionModel historyTransactionModel);

    public static ItemHistoryTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemHistoryTransactionBinding) ViewDataBinding.inflateInternal(inflater, 2131559141, root, attachToRoot, null);
    }
}
