/*
 * Declares the base binding for one grid row that shows a GenericIdAndNameModel in two text views.
 * bind attaches to an already inflated item_grid_detail_trans view, while inflate creates one
 * under a parent; both cast the result of the ViewDataBinding helpers to this type. setItem is
 * left to a subclass. No fields are observed, hence the 0 passed to the superclass.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.R;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import bindingsupport.MapperHolder;

public abstract class ItemGridDetailTransBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Written by the subclass's setItem; getItem returns it as stored.
   */
  public GenericIdAndNameModel mItem;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemGridDetailTransBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public GenericIdAndNameModel getItem() {
      return mItem;
  }

  public abstract void setItem(GenericIdAndNameModel item);

  public static ItemGridDetailTransBinding bind(View view) {
    // Touches the shared mapper so it is loaded before binding
    DataBinderMapperImpl mapper = MapperHolder.MAPPER;
    return (ItemGridDetailTransBinding) ViewDataBinding.bind(null, view, R.layout.item_grid_detail_trans);
  }
  /** Inflates the row under parent, as its list adapter creates it. */
  public static ItemGridDetailTransBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed straight to inflation. With false, parent only supplies layout
    // parameters and the caller must add the returned root itself.
    return (ItemGridDetailTransBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_detail_trans, parent, attachToParent, null);
  }
}
