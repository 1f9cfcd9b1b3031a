/*
 * Abstract binding for a list row that holds one ListOneLineContentArrow view and an
 * AccountListModel, and the Impl subclass fills the row from that model. bind wraps a view that is
 * already inflated through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemAccountCashBankBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * The Impl's setVariable sets this under variable id 2. While it is null, the next
   * executeBindings passes null for all three row values.
   */
  public AccountListModel mAccountModel;

  public final ListOneLineContentArrow contentArrow;

  public ItemAccountCashBankBinding(Object _bindingComponent, View _root,
      ListOneLineContentArrow contentArrow) {
    super(_bindingComponent, _root, 0);
    this.contentArrow = contentArrow;
  }

  public static ItemAccountCashBankBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemAccountCashBankBinding) ViewDataBinding.bind(null, view, 2131559062);
  }
}
