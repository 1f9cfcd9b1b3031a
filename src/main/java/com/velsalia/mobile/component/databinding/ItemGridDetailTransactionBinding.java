/*
 * Abstract data-binding class for a row that shows a GenericIdAndNameModel in two text views,
 * nameView and detailView. bind and inflate both use layout ID 2131559134, and setModel is
 * implemented by the subclass.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemGridDetailTransactionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * The last model handed to setModel, null until one is set, and read by executeBindings.
   */
  public GenericIdAndNameModel mModel;

  public final AppCompatTextView nameView;

  public final AppCompatTextView detailView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The subclass passes slot 1 as the name view and slot 2 as the detail view, in this parameter
   * order.
   */
  public ItemGridDetailTransactionBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameView, AppCompatTextView detailView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.detailView = detailView;
  }

  public static ItemGridDetailTransactionBinding bind(View view) {
    // reads the shared mapper so its holder is initialized before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemGridDetailTransactionBinding) ViewDataBinding.bind(null, view, 2131559134);
  }

  public abstract void setModel(GenericIdAndNameModel model);

  public GenericIdAndNameModel getModel() {
    return mModel;
  }

  public static ItemGridDetailTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Unlike bind, this method does not read BinderMapperHolder.mapper before calling
    // ViewDataBinding.
    return (ItemGridDetailTransactionBinding) ViewDataBinding.inflateInternal(inflater, 2131559134, parent, attachToParent, null);
  }
}
