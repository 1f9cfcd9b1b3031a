/*
 * Abstract data binding for a label row, exposing its AppCompatTextView label and ConstraintLayout
 * container as final fields. The static bind and inflate methods build an instance through
 * ViewDataBinding with one fixed id. The view model carries no variable, so the binding only gives
 * direct access to the two views.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemRequisitionLabelBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatTextView label;

  public final ConstraintLayout container;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The root view comes first here, unlike the other bindings; the base constructor still receives
   * the binding component first and zero observed fields.
   */
  public ItemRequisitionLabelBinding(View _root, AppCompatTextView label, ConstraintLayout container,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.container = container;
  }

  public static ItemRequisitionLabelBinding bind(View view) {
    // loads the shared binding mapper
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // bind and inflate use the same id, and the two must stay equal.
    return (ItemRequisitionLabelBinding) ViewDataBinding.bind(null, view, 2131559309);
  }

  public static ItemRequisitionLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (ItemRequisitionLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559309, parent, attachToParent, null);
  }
}
