/*
 * Abstract binding for a list row with one ListOneLineContentArrow view, driven by an
 * AccountListUiModel. inflate creates the row and bind wraps an existing view, both with the same
 * layout id. getAccountListUiModel returns only what was last stored in mAccountListUiModel, and
 * subclasses supply setAccountListUiModel.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel;
import com.velsalia.mobile.component.ListOneLineContentArrow;

import bindingmapper.BinderMapperHolder;

public abstract class ItemAccountCashBankListBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public AccountListUiModel mAccountListUiModel;

  public final ListOneLineContentArrow contentArrow;

  public ItemAccountCashBankListBinding(Object _bindingComponent, View _root,
      ListOneLineContentArrow contentArrow) {
    super(_bindingComponent, _root, 0);
    this.contentArrow = contentArrow;
  }

  public static ItemAccountCashBankListBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemAccountCashBankListBinding) ViewDataBinding.bind(null, view, 2131559063);
  }

  public AccountListUiModel getAccountListUiModel() {
      return mAccountListUiModel;
  }

  public abstract void setAccountListUiModel(AccountListUiModel accountListUiModel);

    /**
     * Returns the binding for the newly inflated row, cast to this type. With attachToRoot true
     * the view is added to root; with false, root only supplies layout parameters.
     */
    public static ItemAccountCashBankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemAccountCashBankListBinding) ViewDataBinding.inflateInternal(inflater, 2131559063, root, attachToRoot, null);
    }
}
