/*
 * Abstract data-binding holder for a bottom sheet that holds a header and four text views, typed
 * to a RequisitionViewModel variable. The constructor only stores the view references it is given.
 * The two static factories both hand the same layout resource id to ViewDataBinding: bind works on
 * a view that is already inflated, and inflate creates a new one. Either way, the result is the
 * generated subclass that implements setViewModel.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetCreatorRequisitionBinding extends ViewDataBinding {
  public final AppCompatTextView actionText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView quantityText;

  public final HeaderBasic header;

  public RequisitionViewModel mViewModel;

  public final AppCompatTextView titleText;

  public BottomSheetCreatorRequisitionBinding(Object _bindingComponent, View _root,
      HeaderBasic header, AppCompatTextView titleText,
      AppCompatTextView nameText, AppCompatTextView quantityText, AppCompatTextView actionText) {
    // The 2 sizes the table of observable local fields that a subclass can register through
    // ViewDataBinding, so only slots 0 and 1 are available to it.
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.titleText = titleText;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.actionText = actionText;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(RequisitionViewModel viewModel);

  public static BottomSheetCreatorRequisitionBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetCreatorRequisitionBinding) ViewDataBinding.bind(null, view, 2131558700);
  }

  public static BottomSheetCreatorRequisitionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return (BottomSheetCreatorRequisitionBinding) ViewDataBinding.inflateInternal(inflater, 2131558700, parent, attachToParent, null);
  }
}
