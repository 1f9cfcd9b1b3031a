/*
 * Base binding type for the delete-confirmation dialog layout, with no view fields or variables;
 * bind wraps an already inflated dialog view and returns it as this type.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.selectdatabase.R;

public abstract class DialogConfirmDeleteUserDatabaseBinding extends ViewDataBinding {
  public DialogConfirmDeleteUserDatabaseBinding(int _localFieldCount, View _root,
      Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DialogConfirmDeleteUserDatabaseBinding bind(View view) {
    // reading the mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // The returned object is the layout's concrete binding, cast to this base type.
    return (DialogConfirmDeleteUserDatabaseBinding) ViewDataBinding.bind(null, view, R.layout.dialog_confirm_delete_user_database);
  }
}
