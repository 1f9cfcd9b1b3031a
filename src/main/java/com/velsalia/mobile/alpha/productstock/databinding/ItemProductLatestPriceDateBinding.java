/*
 * Declares the abstract binding that holds five text views, a separator view and a
 * LatestPriceUiModel for one item layout. Instances come from the static bind or inflate methods,
 * which both pass the same layout id to ViewDataBinding so that its mapper returns the
 * ItemProductLatestPriceDateBindingImpl subclass. That subclass fills the view fields through this
 * constructor and implements setLatestPriceUiModel, which stores the model and schedules a rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductLatestPriceDateBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatTextView branchText;

  public final AppCompatTextView categoryText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView priceCaptionText;

  public final AppCompatTextView sellingPriceText;

  public final View separatorView;

  public LatestPriceUiModel mLatestPriceUiModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemProductLatestPriceDateBinding(Object _bindingComponent, View _root,
      View separatorView, AppCompatTextView branchText,
      AppCompatTextView categoryText, AppCompatTextView dateText,
      AppCompatTextView priceCaptionText, AppCompatTextView sellingPriceText) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields, so the views
    // change only through explicit setters or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.separatorView = separatorView;
    this.branchText = branchText;
    this.categoryText = categoryText;
    this.dateText = dateText;
    this.priceCaptionText = priceCaptionText;
    this.sellingPriceText = sellingPriceText;
  }

  public static ItemProductLatestPriceDateBinding bind(View view) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // Expects the root view of the layout with this id; the cast holds only when the mapper
    // returns this binding type for it.
    return (ItemProductLatestPriceDateBinding) ViewDataBinding.bind(null, view, 2131559231);
  }

  public static ItemProductLatestPriceDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    return (ItemProductLatestPriceDateBinding) ViewDataBinding.inflateInternal(inflater, 2131559231, parent, attachToParent, null);
  }

  public LatestPriceUiModel getLatestPriceUiModel() {
      return mLatestPriceUiModel;
  }

  /**
   * ItemProductLatestPriceDateBindingImpl implements this, and also marks the binding dirty so
   * that the new model reaches the views.
   */
  public abstract void setLatestPriceUiModel(LatestPriceUiModel latestPriceUiModel);
}
