/*
 * Declares a binding for an enabled-state process history row that exposes only its root
 * ConstraintLayout and has no variables; a static bind attaches it to an existing view.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemProcessHistoryEnableBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ItemProcessHistoryEnableBinding(
      View view, ConstraintLayout rootLayout, Object obj) {

    // The binding component arrives as the last argument but is handed to super first; zero local
    // fields are observed.
    super(obj, view, 0);
    this.rootLayout = rootLayout;
  }

  public static ItemProcessHistoryEnableBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemProcessHistoryEnableBinding)
        ViewDataBinding.bind(null, view, 2131559220);
  }
}
