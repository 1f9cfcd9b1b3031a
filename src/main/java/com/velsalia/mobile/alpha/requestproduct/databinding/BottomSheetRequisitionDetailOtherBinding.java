/*
 * Abstract binding holder for the requisition detail sheet. It keeps references to the header, the
 * back bar, four label/value text pairs, five constraint groups and eight action buttons. It
 * declares two variables: the RequisitionViewModel and a BaseActivity called sticky. The
 * constructor only stores what it receives, so the generated subclass decides which inflated view
 * goes into which field. bind attaches the holder to an existing view through its layout resource
 * id.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import app.requisition2.RequisitionViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.HeaderBasic;

import app.ui.base.BaseActivity;

import app.databinding.internal.c_2;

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

  public final AppBarBasic btnBack;

  public final AppCompatTextView buttonDeleteRequisition;

  public final AppCompatTextView buttonEditRequisition;

  public final AppCompatTextView buttonRequisitionDetailPrint;

  public final AppCompatTextView buttonRequisitionDetailShare;

  public final AppCompatTextView buttonApprovalHistory;

  public final AppCompatTextView buttonCancelUnapproved;

  public final AppCompatTextView buttonRequisitionDetailWa;

  public final AppCompatTextView buttonCloseRequisition;

  /** The approval history's and the cancel-unapproved option's rows (RequisitionDetailCallback shows each by the requisition's status): their buttons. */
  public final View approvalHistoryGroup;
  public final View cancelUnapprovedGroup;

  /** The host screen the sheet's layout reads (set by the sheet as its sticky variable). */
  public BaseActivity mSticky;

  /**
   * The parameter order differs from the field order, and callers must follow it. Many parameters
   * share the type AppCompatTextView or Group, so a swapped pair would still compile.
   */
  public BottomSheetRequisitionDetailOtherBinding(Object _bindingComponent, View _root,
      Group groupTop, AppCompatTextView labelDate,
      AppCompatTextView valueDate, AppCompatTextView labelNote, AppCompatTextView valueNote,
      AppCompatTextView labelQuantity, AppCompatTextView valueQuantity,
      AppCompatTextView labelPrice, AppCompatTextView valuePrice, Group groupPrice, Group groupNote,
      Group groupExtra, HeaderBasic header, Group groupFooter, AppBarBasic btnBack,
      AppCompatTextView buttonDeleteRequisition, AppCompatTextView buttonEditRequisition, AppCompatTextView buttonRequisitionDetailPrint,
      AppCompatTextView buttonRequisitionDetailShare, AppCompatTextView buttonApprovalHistory, AppCompatTextView buttonCancelUnapproved,
      AppCompatTextView buttonRequisitionDetailWa, AppCompatTextView buttonCloseRequisition) {
    // Five observable slots, matching the ids 0 to 4 that the subclass registers for its LiveData
    // sources.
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
    this.btnBack = btnBack;
    this.buttonDeleteRequisition = buttonDeleteRequisition;
    this.buttonEditRequisition = buttonEditRequisition;
    this.buttonRequisitionDetailPrint = buttonRequisitionDetailPrint;
    this.buttonRequisitionDetailShare = buttonRequisitionDetailShare;
    this.buttonApprovalHistory = buttonApprovalHistory;
    this.buttonCancelUnapproved = buttonCancelUnapproved;
    this.buttonRequisitionDetailWa = buttonRequisitionDetailWa;
    this.buttonCloseRequisition = buttonCloseRequisition;
    // These two fields are the very same objects as buttonApprovalHistory and
    // buttonCancelUnapproved. Changing visibility through either name changes the one button.
    this.approvalHistoryGroup = buttonApprovalHistory;
    this.cancelUnapprovedGroup = buttonCancelUnapproved;
  }

  public RequisitionViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty flag and schedules a
   * rebind.
   */
  public abstract void setViewModel(RequisitionViewModel viewModel);

  public BaseActivity getSticky() {
    return mSticky;
  }

  /**
   * Stores the reference only. Unlike setViewModel, it marks nothing dirty and requests no rebind.
   */
  public void setSticky(BaseActivity sticky) {
    this.mSticky = sticky;
  }

  public static BottomSheetRequisitionDetailOtherBinding bind(View view) {
    // reads the shared binder mapper before binding
    DataBinderMapperImpl mapper = c_2.a;
    return (BottomSheetRequisitionDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558800);
  }
}
