/*
 * Base binding for an industry-level list row: one ListOneLine view and a String text variable
 * held in mText; bind wraps a row view that is already inflated.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.selectdatabase.R;

public abstract class ItemIndustryLevelBinding extends ViewDataBinding {
  /**
   * Set by the concrete class's setText and read when the binding runs.
   */
  public String mText;

  public final ListOneLine oneLineView;

  public ItemIndustryLevelBinding(Object _bindingComponent, View _root, ListOneLine oneLineView) {
    super(_bindingComponent, _root, 0);
    this.oneLineView = oneLineView;
  }

  public static ItemIndustryLevelBinding bind(View view) {
    // reading the mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemIndustryLevelBinding) ViewDataBinding.bind(null, view, R.layout.item_industry_level);
  }
}
