/*
 * Abstract binding holder for a bottom sheet made of a header, a list, the list's container and an
 * empty-state text, typed to a RequisitionViewModel. bind attaches it to a view that is already
 * inflated, using the layout resource id. The concrete subclass supplies setViewModel.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetRalvaVoBinding extends ViewDataBinding {
  public final AppCompatTextView emptyText;

  public final HeaderBasic header;

  public final ConstraintLayout contentLayout;

  public final RecyclerView recyclerView;

  public RequisitionViewModel mViewModel;

  /**
   * Takes the root view first and the binding component last, unlike its sibling holders, and
   * reorders them for the superclass call. One observable field slot is reserved.
   */
  public BottomSheetRalvaVoBinding(View _root, AppCompatTextView emptyText,
      ConstraintLayout contentLayout, RecyclerView recyclerView, HeaderBasic header,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.emptyText = emptyText;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(RequisitionViewModel viewModel);

  public static BottomSheetRalvaVoBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetRalvaVoBinding) ViewDataBinding.bind(null, view, 2131558786);
  }
}
