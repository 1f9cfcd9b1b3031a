/*
 * Declares the binding for a product list row, which holds the separator, the ListOneLine row, the
 * colour mark view and the TopProductModel they show. bind attaches the binding to an already
 * inflated view, and inflate creates one from item_list_product. Both go through ViewDataBinding
 * and cast the result to this type.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.domain.model.report.TopProductModel;

import app.databinding.internal.c_2;

public abstract class ItemListProductBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Parameters arrive as root, separator, lineView, viewPalette and binding component, but the
   * superclass takes the component first; 0 means there are no observable fields, which matches
   * LOCAL_FIELD_COUNT.
   */
  public ItemListProductBinding(View _root, View separator, ListOneLine lineView,
      View viewPalette, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.lineView = lineView;
    this.separator = separator;
    this.viewPalette = viewPalette;
  }

  public final ListOneLine lineView;

  public final View separator;

  /** The row's colour mark, painted with the product's colour. */
  public final View viewPalette;

  public TopProductModel topProduct;

  protected TopProductModel mTopProduct;

  /**
   * Returns topProduct, the field that setTopProduct in the subclass writes.
   */
  public TopProductModel getTopProduct() {
      return topProduct;
  }

  public abstract void setTopProduct(TopProductModel topProduct);

  public static ItemListProductBinding bind(View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemListProductBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.report.R.layout.item_list_product);
  }

  public static ItemListProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = c_2.a;
    // attachToParent is forwarded to the inflation; when it is false, the caller must add the
    // returned root to parent itself.
    return (ItemListProductBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.report.R.layout.item_list_product, parent, attachToParent, null);
  }
}
