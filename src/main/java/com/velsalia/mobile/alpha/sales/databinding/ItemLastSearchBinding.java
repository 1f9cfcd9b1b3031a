/*
 * Base binding for a recent-search row: the row's constraint layout and its text view, plus the
 * search string the subclass displays. The string is set through setVariable, since no typed
 * setter is declared. bind attaches an existing view through the library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemLastSearchBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatTextView textView;

  /**
   * Last string stored by setVariable; null until then.
   */
  public String mSearchText;

  public ItemLastSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.textView = textView;
  }

  public static ItemLastSearchBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemLastSearchBinding) ViewDataBinding.bind(null, view, 2131559160);
  }
}
