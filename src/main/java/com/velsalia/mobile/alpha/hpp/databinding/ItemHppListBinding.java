/*
 * Abstract data binding for the item_hpp_list card row. It exposes the card, a status icon and
 * four text views (percentage, name, cost price and unit price), and holds the HppListUiModel they
 * display. ItemHppListBindingImpl supplies setItem and the binding pass. inflate builds a row
 * under a caller-given parent, and bind wraps a view already inflated from that layout; both cast
 * the ViewDataBinding result to this type.
 */
package com.velsalia.mobile.alpha.hpp.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.hpp.R;
import com.velsalia.mobile.alpha.hpp.presentation.models.HppListUiModel;

import app.databinding.internal.c_2;

public abstract class ItemHppListBinding extends ViewDataBinding {
  // Assigned once during class initialization.
  public static final int CLASS_INIT;

  /**
   * Null until setItem runs, and getItem returns whatever was last set.
   */
  public HppListUiModel mItem;

  public final CardView card;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView cogsPercentText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView cogsPriceText;

  public final AppCompatTextView unitPriceText;

  static {
    CLASS_INIT = 0;
  }

  public ItemHppListBinding(Object _bindingComponent, View _root,
      CardView card, AppCompatImageView statusIcon, AppCompatTextView cogsPercentText,
      AppCompatTextView nameText, AppCompatTextView cogsPriceText,
      AppCompatTextView unitPriceText) {
    // Zero observable slots: updates reach the row only by setting a new item or by invalidating.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.statusIcon = statusIcon;
    this.cogsPercentText = cogsPercentText;
    this.nameText = nameText;
    this.cogsPriceText = cogsPriceText;
    this.unitPriceText = unitPriceText;
  }

  public HppListUiModel getItem() {
      return mItem;
  }

  public abstract void setItem(HppListUiModel item);

  /**
   * Unlike bind, this path does not read the mapper holder field before delegating.
   */
  public static ItemHppListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (ItemHppListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_hpp_list, root, attachToRoot, null);
  }

  public static ItemHppListBinding bind(View view) {
    // Reading the mapper forces its holder class to initialize first.
    DataBinderMapperImpl mapper = c_2.a;
    return (ItemHppListBinding) ViewDataBinding.bind(null, view, R.layout.item_hpp_list);
  }
}
