/*
 * Base binding for an industry-type list row: one ListOneLine view and an IndustryTypeModel
 * variable kept in mIndustryType, which the concrete class reads to fill the row; bind wraps a row
 * view that is already inflated.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.selectdatabase.R;

public abstract class ItemIndustryTypeBinding extends ViewDataBinding {
  /**
   * Assigned in the concrete class's setVariable; when it is null the row title is set to null.
   */
  public IndustryTypeModel mIndustryType;

  public final ListOneLine oneLineView;

  public ItemIndustryTypeBinding(Object _bindingComponent, View _root, ListOneLine oneLineView) {
    super(_bindingComponent, _root, 0);
    this.oneLineView = oneLineView;
  }

  public static ItemIndustryTypeBinding bind(View view) {
    // reading the mapper makes sure it is loaded before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemIndustryTypeBinding) ViewDataBinding.bind(null, view, R.layout.item_industry_type);
  }
}
