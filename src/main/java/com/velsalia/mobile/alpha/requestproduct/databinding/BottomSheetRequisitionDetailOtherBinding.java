package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

/**
 * Base binding for the requisition detail sheet. It has label/value text pairs plus constraint
 * Groups that show or hide whole blocks of views at once.
 */
public abstract class BottomSheetRequisitionDetailOtherBinding extends ViewDataBinding {
  public final AppCompatTextView labelDate;

  public final AppCompatTextView labelNote;

  public final AppCompatTextView labelPrice;

  public final AppCompatTextView labelQuantity;

  public final Group groupExtra;

  public final Group groupFooter;

  public final Group groupNote;

  public final Group groupPrice;

  public final Group groupTop;

  public final HeaderBasic header;

  public RequisitionViewModel mViewModel;

  public final AppCompatTextView valueDate;

  public final AppCompatTextView valueNote;

  public final AppCompatTextView valuePrice;

  public final AppCompatTextView valueQuantity;

  /**
   * Subclasses pass fifteen views by position. Types alone can't tell apart the eight text views
   * or the five groups, so a swapped argument still compiles.
   */
  public BottomSheetRequisitionDetailOtherBinding(Object _bindingComponent, View _root,
      Group groupTop, AppCompatTextView labelDate,
      AppCompatTextView valueDate, AppCompatTextView labelNote, AppCompatTextView valueNote,
      AppCompatTextView labelQuantity, AppCompatTextView valueQuantity,
      AppCompatTextView labelPrice, AppCompatTextView valuePrice, Group groupPrice, Group groupNote,
      Group groupExtra, HeaderBasic header, Group groupFooter) {
    // 5 matches the five observed slots, cases 0 to 4 of h0, in BindingImpl.
    super(_bindingComponent, _root, 5);
    this.groupTop = groupTop;
    this.labelDate = labelDate;
    this.valueDate = valueDate;
    this.labelNote = labelNote;
    this.valueNote = valueNote;
    this.labelQuantity = labelQuantity;
    this.valueQuantity = valueQuantity;
    this.labelPrice = labelPrice;
    this.valuePrice = valuePrice;
    this.groupPrice = groupPrice;
    this.groupNote = groupNote;
    this.groupExtra = groupExtra;
    this.header = header;
    this.groupFooter = groupFooter;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  public abstract void setViewModel(RequisitionViewModel viewModel);

  public static BottomSheetRequisitionDetailOtherBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetRequisitionDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558800);
  }
}
