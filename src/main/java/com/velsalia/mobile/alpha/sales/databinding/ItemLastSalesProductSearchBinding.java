/*
 * Base binding for a recent product-search row: an icon view and a text view, plus the search
 * string the concrete subclass shows. setSearchText is abstract so the subclass can mark the
 * change and schedule a rebind. bind attaches an existing view through the library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemLastSalesProductSearchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatImageView iconView;

  public final AppCompatTextView textView;

  /**
   * Last search text set; null until the setter runs.
   */
  public String mSearchText;

  public ItemLastSalesProductSearchBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setSearchText(String searchText);

  public String getSearchText() {
      return mSearchText;
  }

  public static ItemLastSalesProductSearchBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemLastSalesProductSearchBinding) ViewDataBinding.bind(null, view, 2131559159);
  }
}
