/*
 * Abstract data-binding class for one horizontal filter item: a title view and a badge view, with
 * a FilterModel as its variable. Both bind and inflate read BinderMapperHolder.mapper before
 * calling ViewDataBinding with layout 2131559142.
 */
package com.velsalia.mobile.component.databinding;

import filter.horizontal.FilterModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemHorizontalFilterBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Set by the subclass's setFilter; its name and selected values feed the title and the badge.
   */
  public FilterModel mFilter;

  public final AppCompatTextView titleView;

  public final View filterBadgeView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * As in ItemAttachmentMenuBinding, the views come before the binding component, with the badge
   * ahead of the title.
   */
  public ItemHorizontalFilterBinding(View _root, View filterBadgeView,
      AppCompatTextView titleView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.filterBadgeView = filterBadgeView;
  }

  public static ItemHorizontalFilterBinding bind(View view) {
    // reads the shared mapper so its holder is initialized before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemHorizontalFilterBinding) ViewDataBinding.bind(null, view, 2131559142);
  }

  public static ItemHorizontalFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The same read as in bind, so inflating also runs only after the mapper holder has been
    // loaded.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemHorizontalFilterBinding) ViewDataBinding.inflateInternal(inflater, 2131559142, parent, attachToParent, null);
  }

  public abstract void setFilter(FilterModel filter);

  public FilterModel getFilter() {
    return mFilter;
  }
}
