/*
 * Data-binding class for a layout holding a single PhotoView and no variables. bind and inflate
 * both read BinderMapperHolder.mapper and then go through ViewDataBinding with layout 2131559146.
 */
package com.velsalia.mobile.component.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import bindingmapper.BinderMapperHolder;

public abstract class ItemImageSliderBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * The only view this binding exposes; with no variables, there is no executeBindings data to
   * write into it.
   */
  public final PhotoView imageView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Passes 0 as the observable field count, which matches LOCAL_FIELD_COUNT.
   */
  public ItemImageSliderBinding(Object _bindingComponent, View _root, PhotoView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public static ItemImageSliderBinding bind(View view) {
    // reads the shared mapper so its holder is initialized before binding
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemImageSliderBinding) ViewDataBinding.bind(null, view, 2131559146);
  }

  public static ItemImageSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemImageSliderBinding) ViewDataBinding.inflateInternal(inflater, 2131559146, parent, attachToParent, null);
  }
}
