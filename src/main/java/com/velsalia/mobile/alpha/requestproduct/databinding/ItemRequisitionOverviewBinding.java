/*
 * Abstract data binding for a date-grouped requisition row, showing a RequisitionListByDateUiModel
 * in a ListTwoLineSingleExtra. The static bind and inflate methods build an instance through
 * ViewDataBinding with one fixed id. A subclass implements setItem, and getItem reads the public
 * item field back.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import requisition3.RequisitionListByDateUiModel;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemRequisitionOverviewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Model behind the row; getItem returns this field, so a setItem implementation has to write it.
   */
  public RequisitionListByDateUiModel item;

  public final ListTwoLineSingleExtra itemView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Zero observed fields are passed to the base, matching LOCAL_FIELD_COUNT.
   */
  public ItemRequisitionOverviewBinding(Object _bindingComponent, View _root,
      ListTwoLineSingleExtra itemView) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }

  public static ItemRequisitionOverviewBinding bind(View view) {
    // loads the shared binding mapper
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // bind and inflate use the same id, and the two must stay equal.
    return (ItemRequisitionOverviewBinding) ViewDataBinding.bind(null, view, 2131559310);
  }

  public static ItemRequisitionOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (ItemRequisitionOverviewBinding) ViewDataBinding.inflateInternal(inflater, 2131559310, parent, attachToParent, null);
  }

  protected RequisitionListByDateUiModel mItem;

  public RequisitionListByDateUiModel getItem() {
      return item;
  }

  /**
   * A subclass stores the model and schedules a rebind.
   */
  public abstract void setItem(RequisitionListByDateUiModel item);
}
