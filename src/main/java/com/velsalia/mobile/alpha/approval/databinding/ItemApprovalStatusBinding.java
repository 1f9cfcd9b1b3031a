/*
 * Declares the data-binding base for an approval status row. The row is one ListTwoLineWithIcon
 * view bound to an ApprovalListUiModel, and storing the model is left to a subclass. bind(View)
 * resolves the binding only for views inflated from this row's layout id.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalListUiModel;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import bindingsupport.MapperHolder;

public abstract class ItemApprovalStatusBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Holds the row's model; getModel returns it and the abstract setModel is the way to change it.
    */
   public ApprovalListUiModel mModel;
   public final ListTwoLineWithIcon listView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemApprovalStatusBinding(Object bindingComponent, View view, ListTwoLineWithIcon listView) {
      // 0 local fields: nothing in this row is observed for changes.
      super(bindingComponent, view, 0);
      this.listView = listView;
   }

   public static ItemApprovalStatusBinding bind(View view) {
      // reading the mapper makes sure it is initialised before binding
      DataBinderMapperImpl mapper = MapperHolder.instance;
      // The cast requires the view to come from the layout registered under this id.
      return (ItemApprovalStatusBinding) ViewDataBinding.bind(null, view, 2131559081);
   }

   public ApprovalListUiModel getModel() {
       return mModel;
   }

   /**
    * Implementations decide how the model reaches the list view and when the rebind happens.
    */
   public abstract void setModel(ApprovalListUiModel model);
}
