/*
 * Abstract binding for a selectable user-access row, made of a single check box. It holds the
 * UserAccessModel the implementation shows. bind() attaches this binding to an existing view of
 * the row layout and casts the result.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.domain.model.setting.UserAccessModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSelectUserAccessBranchBinding extends ViewDataBinding {
  /**
   * Written directly by the implementation's setVariable, since this class declares no setter.
   */
  public UserAccessModel mUserAccess;

  public final AppCompatCheckBox checkBox;

  public ItemSelectUserAccessBranchBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }

  public static ItemSelectUserAccessBranchBinding bind(View view) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The cast is valid only for a view inflated from this row's layout; no binding component is
    // passed.
    return (ItemSelectUserAccessBranchBinding) ViewDataBinding.bind(null, view, 2131559356);
  }
}
