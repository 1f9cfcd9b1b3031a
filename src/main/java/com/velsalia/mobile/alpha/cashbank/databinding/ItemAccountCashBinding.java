/*
 * Abstract binding for a list row with a single ListOneLine view bound to an AccountListModel.
 * inflate and bind use the same layout id. The Impl subclass implements setAccountModel, which
 * stores the model that getAccountModel returns and schedules the name text to be refreshed.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemAccountCashBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public AccountListModel mAccountModel;

  public final ListOneLine content;

  public ItemAccountCashBinding(Object _bindingComponent, View _root, ListOneLine content) {
    super(_bindingComponent, _root, 0);
    this.content = content;
  }

  public static ItemAccountCashBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemAccountCashBinding) ViewDataBinding.bind(null, view, 2131559061);
  }

  public AccountListModel getAccountModel() {
      return mAccountModel;
  }

  public abstract void setAccountModel(AccountListModel accountModel);

    /**
     * Returns the binding created for the inflated layout, cast to this type. attachToRoot decides
     * whether the view is added to root.
     */
    public static ItemAccountCashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemAccountCashBinding) ViewDataBinding.inflateInternal(inflater, 2131559061, root, attachToRoot, null);
    }
}
