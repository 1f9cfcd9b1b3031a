/*
 * Declares the data-binding base for a product row in an approval's detail. The row is one
 * ListTwoLine view fed from an ApprovalDetailDataModel; storing the model is left to a subclass.
 * bind(View) works only on views inflated from this row's layout id.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailDataModel;
import com.velsalia.mobile.component.ListTwoLine;

import bindingsupport.MapperHolder;

public abstract class ItemApprovalProductBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Written by ItemApprovalProductBindingImpl.setModel and read by its executeBindings.
    */
   public ApprovalDetailDataModel mModel;
   public final ListTwoLine listView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemApprovalProductBinding(Object bindingComponent, View view, ListTwoLine listView) {
      // 0 local fields: nothing in this row is observed for changes.
      super(bindingComponent, view, 0);
      this.listView = listView;
   }

   public static ItemApprovalProductBinding bind(View view) {
      // reading the mapper makes sure it is initialised before binding
      DataBinderMapperImpl mapper = MapperHolder.instance;
      // The cast requires the view to come from the layout registered under this id.
      return (ItemApprovalProductBinding) ViewDataBinding.bind(null, view, 2131559077);
   }

   public ApprovalDetailDataModel getModel() {
       return mModel;
   }

   public abstract void setModel(ApprovalDetailDataModel model);
}
