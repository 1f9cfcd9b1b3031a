/*
 * Abstract binding for a user-access list row. It holds a UserAccessListModelUi item, and bind()
 * attaches the binding to an existing view of this row's layout and casts the result.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import app.branch.UserAccessListModelUi;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemUserAccessBranchBinding extends ViewDataBinding {
  public UserAccessListModelUi mItem;

  public static ItemUserAccessBranchBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemUserAccessBranchBinding) ViewDataBinding.bind(null, view, 2131559403);
  }

  /**
   * The arguments come in a different order from the super call: the slot count is first here but
   * last in ViewDataBinding's constructor.
   */
  public ItemUserAccessBranchBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
