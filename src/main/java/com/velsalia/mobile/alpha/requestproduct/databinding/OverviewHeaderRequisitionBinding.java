/*
 * Abstract data binding for the header of a requisition overview, showing a
 * RequisitionOverviewUiModel in a ListTwoLineSingleExtra inside a ConstraintLayout container. The
 * static bind and inflate methods build an instance through ViewDataBinding with one fixed id. A
 * subclass implements setItem to store the model and fill the texts, and getItem reads the public
 * item field back.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.requisition3.RequisitionOverviewUiModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class OverviewHeaderRequisitionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Model behind the header; getItem returns this field, so a setItem implementation has to write
   * it.
   */
  public RequisitionOverviewUiModel item;

  public final ListTwoLineSingleExtra itemView;

  /**
   * Kept as a field so callers can reach the container view directly.
   */
  public final ConstraintLayout container;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Zero observed fields are passed to the base, matching LOCAL_FIELD_COUNT.
   */
  public OverviewHeaderRequisitionBinding(Object _bindingComponent, View _root,
      ListTwoLineSingleExtra itemView, ConstraintLayout container) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
    this.container = container;
  }

  public static OverviewHeaderRequisitionBinding bind(View view) {
    // loads the shared binding mapper
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // bind and inflate use the same id, and the two must stay equal.
    return (OverviewHeaderRequisitionBinding) ViewDataBinding.bind(null, view, 2131559507);
  }

  public static OverviewHeaderRequisitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (OverviewHeaderRequisitionBinding) ViewDataBinding.inflateInternal(inflater, 2131559507, parent, attachToParent, null);
  }

  protected RequisitionOverviewUiModel mItem;

  public RequisitionOverviewUiModel getItem() {
      return item;
  }

  public abstract void setItem(RequisitionOverviewUiModel item);
}
