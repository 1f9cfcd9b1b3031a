/*
 * Abstract binding for a recent-search row with an icon and a text view. bind wraps an existing
 * view. The Impl's setSearchKeyword stores the value that getSearchKeyword returns and writes it
 * into the text view on the next bind.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemLastCashBankSearchBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * Null until a keyword is set, so the Impl passes null to the text setter on the first bind.
   */
  public String mSearchKeyword;

  public final AppCompatImageView searchIcon;

  public final AppCompatTextView searchTextView;

  public ItemLastCashBankSearchBinding(Object _bindingComponent, View _root,
      AppCompatImageView searchIcon, AppCompatTextView searchTextView) {
    super(_bindingComponent, _root, 0);
    this.searchIcon = searchIcon;
    this.searchTextView = searchTextView;
  }

  public static ItemLastCashBankSearchBinding bind(View view) {
    // The shared mapper is read but its value is not used here
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemLastCashBankSearchBinding) ViewDataBinding.bind(null, view, 2131559154);
  }

  public String getSearchKeyword() {
      return mSearchKeyword;
  }

  public abstract void setSearchKeyword(String searchKeyword);
}
