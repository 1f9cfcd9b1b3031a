/*
 * Abstract data binding for the item_hpp_detail row. It exposes a name text and three cost and
 * percentage text views and holds the HppListChildModel they show. The Impl subclass implements
 * setItem and moves the model's values onto these views. inflate creates the row under a given
 * parent, and bind wraps a row already inflated from that layout.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;

import app.databinding.internal.c_2;

public abstract class ItemHppDetailBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  /**
   * Stays null until setItem runs; the subclass's binding pass then fills the views with null text
   * and a zero colour.
   */
  public HppListChildModel mItem;

  public final AppCompatTextView nameText;

  public final AppCompatTextView costUnitText;

  public final AppCompatTextView costQtyText;

  public final AppCompatTextView percentText;

  static {
    CLASS_INIT = 0;
  }

  public ItemHppDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameText, AppCompatTextView costUnitText, AppCompatTextView costQtyText,
      AppCompatTextView percentText) {
    // No observable fields are watched, so changes inside the model reach the views only through
    // setItem or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.costUnitText = costUnitText;
    this.costQtyText = costQtyText;
    this.percentText = percentText;
  }

  public HppListChildModel getItem() {
      return mItem;
  }

  public abstract void setItem(HppListChildModel item);

  /**
   * The attachToRoot flag is passed straight through; with false, the caller adds the row to its
   * parent later.
   */
  public static ItemHppDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (ItemHppDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hpp_detail, root, attachToRoot, null);
  }

  public static ItemHppDetailBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemHppDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_hpp_detail);
  }
}
