/*
 * Abstract data binding for one requisition row, holding the RequisitionListUiModel shown in a
 * ListTwoLineWithIcon. The static bind and inflate methods hand the view to ViewDataBinding with
 * one fixed id and cast the result to this type. A subclass implements setItem, and callers read
 * the model back through getItem.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import requisition3.RequisitionListUiModel;

import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemRequisitionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Model behind the row; getItem returns this field, so a setItem implementation has to write it
   * for getItem to see the value.
   */
  public RequisitionListUiModel item;

  public final ListTwoLineWithIcon itemView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * The final zero tells the base class there are no observable local fields, which matches
   * LOCAL_FIELD_COUNT.
   */
  public ItemRequisitionBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon itemView) {
    super(_bindingComponent, _root, 0);
    this.itemView = itemView;
  }

  protected RequisitionListUiModel mItem;

  public RequisitionListUiModel getItem() {
      return item;
  }

  public abstract void setItem(RequisitionListUiModel item);

  public static ItemRequisitionBinding bind(View view) {
    // loads the shared binding mapper
    DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
    // bind and inflate use the same id, and the two must stay equal.
    return (ItemRequisitionBinding) ViewDataBinding.bind(null, view, 2131559307);
  }

  public static ItemRequisitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (ItemRequisitionBinding) ViewDataBinding.inflateInternal(inflater, 2131559307, parent, attachToParent, null);
  }
}
