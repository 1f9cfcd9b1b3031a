/*
 * Declares a binding for a process history row that exposes only its root ConstraintLayout and
 * holds no variables; a static bind attaches it to an existing view.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingsupport.MapperHolder;

public abstract class ItemProcessHistoryDisableBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ItemProcessHistoryDisableBinding(
      View view, ConstraintLayout rootLayout, Object obj) {

    // The constructor takes the view before the binding component, but super receives the
    // component first; no local fields are observed.
    super(obj, view, 0);
    this.rootLayout = rootLayout;
  }

  public static ItemProcessHistoryDisableBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ItemProcessHistoryDisableBinding)
        ViewDataBinding.bind(null, view, 2131559219);
  }
}
