/*
 * Declares the data-binding base for the history row with a divider. It has the same three views
 * and the same ApprovalHistoryModel as the plain history row, and it too leaves setModel to a
 * subclass. bind(View) resolves the binding through ViewDataBinding.bind under its own layout id,
 * so only views inflated from that layout can be bound. No local fields are observed.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import bindingsupport.MapperHolder;

public abstract class ItemApprovalHistoryDividerBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Written by ItemApprovalHistoryDividerBindingImpl.setModel and read by getModel and by that
    * class's executeBindings.
    */
   public ApprovalHistoryModel mModel;
   public final AppCompatTextView descriptionView;
   public final AppCompatTextView messageView;
   public final AppCompatImageView ProfileImageViewimageView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemApprovalHistoryDividerBinding(Object bindingComponent, View view, AppCompatTextView descriptionView,
         AppCompatTextView messageView, AppCompatImageView profileImageView) {
      // 0 local fields: nothing in this binding is observed for changes.
      super(bindingComponent, view, 0);
      this.descriptionView = descriptionView;
      this.messageView = messageView;
      this.ProfileImageViewimageView = profileImageView;
   }

   public static ItemApprovalHistoryDividerBinding bind(View view) {
      // reading the mapper makes sure it is initialised before binding
      DataBinderMapperImpl mapper = MapperHolder.instance;
      // The cast only succeeds for a view inflated from the layout registered under this id.
      return (ItemApprovalHistoryDividerBinding) ViewDataBinding.bind(null, view, 2131559075);
   }

   public ApprovalHistoryModel getModel() {
       return mModel;
   }

   public abstract void setModel(ApprovalHistoryModel model);
}
