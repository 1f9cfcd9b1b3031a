/*
 * Declares the header row binding for an OnDeliveryUiModel. It holds the checked list item, the
 * root ConstraintLayout and the model. It exposes bind and inflate, which both resolve the same id
 * through ViewDataBinding after reading BinderMapperHolder.mapper. Subclasses supply
 * setOnDeliveryModel and the binding logic.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.deliveryorder.domain.models.OnDeliveryUiModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemDeliveryOrderOverviewHeaderBinding extends androidx.databinding.ViewDataBinding {
  public static final int NONE;

  public final com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi checkedListItem;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Read by the subclass in executeBindings; a null model leaves the header texts null.
   */
  public OnDeliveryUiModel mOnDeliveryModel;

  static {
    NONE = 0;
  }

  public ItemDeliveryOrderOverviewHeaderBinding(Object _bindingComponent, View _root,
      com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi checkedListItem,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    // Zero local fields means the model is not observed, so only a new setOnDeliveryModel call
    // refreshes the header.
    super(_bindingComponent, _root, 0);
    this.checkedListItem = checkedListItem;
    this.rootLayout = rootLayout;
  }

  public abstract void setOnDeliveryModel(OnDeliveryUiModel onDeliveryModel);

  public static ItemDeliveryOrderOverviewHeaderBinding bind(View view) {
    // reading the mapper makes sure its holder class is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Keep this id equal to the one in inflate, so that both entry points produce the same binding
    // type.
    return (ItemDeliveryOrderOverviewHeaderBinding) ViewDataBinding.bind(null, view, 2131559118);
  }

  public static ItemDeliveryOrderOverviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    return (ItemDeliveryOrderOverviewHeaderBinding) ViewDataBinding.inflateInternal(inflater, 2131559118, parent, attachToParent, null);
  }
}
