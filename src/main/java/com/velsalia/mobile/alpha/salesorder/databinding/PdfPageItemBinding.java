/*
 * Declares the binding for a layout that holds a single PhotoView and no data variables. The
 * subclass in the same package supplies the view, and bind(View) gets an instance for an inflated
 * view.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import bindingmapper.BinderMapperHolder;

public abstract class PdfPageItemBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Zero local fields are passed because nothing is observed.
   */
  public PdfPageItemBinding(Object _bindingComponent, View _root,
      PhotoView photoView) {
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
  }

  /**
   * Looks the binding up through the data binding library and casts it to this type.
   */
  public static PdfPageItemBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialised before binding.
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (PdfPageItemBinding) ViewDataBinding.bind(null, view, 2131559509);
  }

  public final PhotoView photoView;
}
