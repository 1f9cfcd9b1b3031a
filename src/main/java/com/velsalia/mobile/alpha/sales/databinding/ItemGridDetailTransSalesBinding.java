/*
 * Declares the binding for a two-column detail row: a name text view and a value text view, filled
 * from a GenericIdAndNameModel by the concrete subclass. setGenericIdAndName is abstract so the
 * subclass can record the change and schedule a rebind. bind attaches an existing view through the
 * library.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemGridDetailTransSalesBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final AppCompatTextView nameView;

  public final AppCompatTextView customValueView;

  /**
   * Last model passed to the setter; null before the first call.
   */
  public GenericIdAndNameModel mGenericIdAndName;

  public ItemGridDetailTransSalesBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameView, AppCompatTextView customValueView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.customValueView = customValueView;
  }

  public abstract void setGenericIdAndName(GenericIdAndNameModel genericIdAndName);

  public GenericIdAndNameModel getGenericIdAndName() {
      return mGenericIdAndName;
  }

  public static ItemGridDetailTransSalesBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    return (ItemGridDetailTransSalesBinding) ViewDataBinding.bind(null, view, 2131559133);
  }
}
