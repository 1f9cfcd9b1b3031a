/*
 * Declares the data-binding base for one approval history row. It holds the row's description text
 * view, message text view and profile image view, together with the bound ApprovalHistoryModel.
 * Writing the model is left to a concrete subclass. bind(View) goes through ViewDataBinding.bind
 * with this row's layout id, so the view passed in must come from that layout.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel;

import bindingsupport.MapperHolder;

public abstract class ItemApprovalHistoryBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS;
   /**
    * Written by the subclass's setModel and read back by getModel and by the subclass's binding
    * pass.
    */
   public ApprovalHistoryModel mModel;
   public final AppCompatTextView descriptionView;
   public final AppCompatTextView messageView;
   public final AppCompatImageView ProfileImageViewimageView;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ItemApprovalHistoryBinding(Object bindingComponent, View view, AppCompatTextView descriptionView,
         AppCompatTextView messageView, AppCompatImageView profileImageView) {
      // The 0 is the local field count: this binding observes nothing, so no change listeners are
      // set up for it.
      super(bindingComponent, view, 0);
      this.descriptionView = descriptionView;
      this.messageView = messageView;
      this.ProfileImageViewimageView = profileImageView;
   }

   public static ItemApprovalHistoryBinding bind(View view) {
      // reading the mapper makes sure it is initialised before binding
      DataBinderMapperImpl mapper = MapperHolder.instance;
      // The result is cast to this type, so a view inflated from any other layout cannot be bound
      // here.
      return (ItemApprovalHistoryBinding) ViewDataBinding.bind(null, view, 2131559074);
   }

   public ApprovalHistoryModel getModel() {
       return mModel;
   }

   public abstract void setModel(ApprovalHistoryModel model);
}
