/*
 * Abstract data binding for one requisition overview row, showing a RequisitionOverviewUiModel in
 * a ListTwoLineSingleExtra. The static bind and inflate methods build an instance through
 * ViewDataBinding with one fixed id. A subclass implements setItem to store the model and refresh
 * the texts, and getItem reads the public item field back.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.requisition3.RequisitionOverviewUiModel;

import app.databinding.internal.BindingMapperHolder;

public abstract class OverviewItemRequisitionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Model behind the row; getItem returns this field, so a setItem implementation has to write it.
   */
  public RequisitionOverviewUiModel item;

  public final ListTwoLineSingleExtra itemView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Zero observed fields are passed to the base, matching LOCAL_FIELD_COUNT.
   */
  public OverviewItemRequisitionBinding(Object _bindingComponent, View _root,
      ListTwoLineSingleExtra itemView) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }

  public static OverviewItemRequisitionBinding bind(View view) {
    // loads the shared binding mapper
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // bind and inflate use the same id, and the two must stay equal.
    return (OverviewItemRequisitionBinding) ViewDataBinding.bind(null, view, 2131559508);
  }

  public static OverviewItemRequisitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (OverviewItemRequisitionBinding) ViewDataBinding.inflateInternal(inflater, 2131559508, parent, attachToParent, null);
  }

  protected RequisitionOverviewUiModel mItem;

  public RequisitionOverviewUiModel getItem() {
      return item;
  }

  /**
   * A subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setItem(RequisitionOverviewUiModel item);
}
