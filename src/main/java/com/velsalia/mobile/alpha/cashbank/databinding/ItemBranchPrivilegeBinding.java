/*
 * Abstract binding that holds a single AppCompatCheckBox view for a row. It declares no variables
 * or setters, and bind wraps an existing view through ViewDataBinding with a fixed layout id.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemBranchPrivilegeBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public ItemBranchPrivilegeBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }

  public static ItemBranchPrivilegeBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemBranchPrivilegeBinding) ViewDataBinding.bind(null, view, 2131559093);
  }
}
