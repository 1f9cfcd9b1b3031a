/*
 * Declares the binding for the creator bottom sheet. It gives static bind and inflate entry points
 * that return the concrete subclass for one fixed id, and it keeps the three views the constructor
 * stores.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

import app.ralraren.RalraRenViewModel;

/**
 * Binding for the creator bottom sheet, holding a RalraRenViewModel and three views. The
 * view model changes only through the subclass's setViewModel.
 */
public abstract class BottomSheetCreatorRalraRenBinding extends ViewDataBinding {
   public RalraRenViewModel viewModel;
   public final HeaderBasic header;
   public final AppCompatTextView titleText;
   public final AppCompatTextView descriptionText;

   public BottomSheetCreatorRalraRenBinding(Object _bindingComponent, View _root, HeaderBasic header, AppCompatTextView titleText, AppCompatTextView descriptionText) {
      // Reserves one observed-field slot in the base class for whatever the subclass registers.
      super(_bindingComponent, _root, 1);
      this.header = header;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }

   protected RalraRenViewModel mViewModel;

   /**
    * Returns the public viewModel field; it stays null until the subclass's setViewModel runs.
    */
   public RalraRenViewModel getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(RalraRenViewModel viewModel);

   public static BottomSheetCreatorRalraRenBinding bind(View view) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      return (BottomSheetCreatorRalraRenBinding) ViewDataBinding.bind(null, view, 2131558704);
   }

   /**
    * Unlike the scanner binding's inflate, this one takes a parent and an attach flag and passes
    * both through, so the caller decides whether the root joins the parent.
    */
   public static BottomSheetCreatorRalraRenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      return (BottomSheetCreatorRalraRenBinding) ViewDataBinding.inflateInternal(inflater, 2131558704, parent, attachToParent, null);
   }
}
