/*
 * Declares a binding for another detail bottom sheet that keeps a label text, a value text and a
 * header view, and has no view model.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetRalraRenDetailOtherBinding extends ViewDataBinding {
   public final AppCompatTextView labelText;
   public final AppCompatTextView valueText;
   public final HeaderBasic headerView;

   /**
    * _bindingComponent comes last here, unlike in the other bindings, but it still reaches super
    * in the first position.
    */
   public BottomSheetRalraRenDetailOtherBinding(View _root, AppCompatTextView labelText, AppCompatTextView valueText, HeaderBasic headerView, Object _bindingComponent) {
      // Zero reserves no observed-field slots, since there is no variable to watch.
      super(_bindingComponent, _root, 0);
      this.labelText = labelText;
      this.valueText = valueText;
      this.headerView = headerView;
   }

   /**
    * The cast needs the id to resolve to this binding type; otherwise it throws
    * ClassCastException.
    */
   public static BottomSheetRalraRenDetailOtherBinding bind(View view) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      return (BottomSheetRalraRenDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558818);
   }
}
