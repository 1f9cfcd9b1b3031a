/*
 * Abstract binding for a single text row that shows the name of a GenericIdAndNameModel. bind
 * creates it through ViewDataBinding for a fixed layout id.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemTextInfoBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public GenericIdAndNameModel mItem;

  public final AppCompatTextView nameView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemTextInfoBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameView) {
    // No observable fields are tracked, so changes arrive only through setItem or setVariable.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }

  public GenericIdAndNameModel getItem() {
      return mItem;
  }

  /**
   * The subclass stores the item, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setItem(GenericIdAndNameModel item);

  public static ItemTextInfoBinding bind(View view) {
    // reading the shared mapper makes sure it is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemTextInfoBinding) ViewDataBinding.bind(null, view, 2131559397);
  }
}
