/*
 * Holds typed references to the views of a requisition input screen, plus the view model they are
 * bound to. The views run from the selectors and document number field to the product list, the
 * draft and final radio buttons, the attachments and the save buttons. A concrete subclass
 * supplies setViewModel and fills the fields through the constructor. bind attaches to an existing
 * tree after reading the shared mapper, and inflate builds a new, unattached tree from the same
 * constant.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.view.LayoutInflater;
import app.requisition.ui.RequisitionSaveViewModel;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;

import bindingsupport.MapperHolder;

public abstract class ActivityRequisitionInputBinding extends ViewDataBinding {
  /**
   * Assigned 0 once, in the static block below.
   */
  public static final int NONE;

  @NonNull
  public final AppBarBasic appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final DropSelectBasic branchSelect;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final DropSelectBasic dateSelect;

  @NonNull
  public final DropSelectBasic destinationSelect;

  @NonNull
  public final InputFieldOutline documentNumberField;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RadioButton draftRadio;

  @NonNull
  public final RadioButton finalRadio;

  @NonNull
  public final DropSelectBasic typeSelect;

  @NonNull
  public final DropSelectBasic warehouseSelect;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MultiSaveButton multiSaveButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MultiAttachment attachmentView;

  /**
   * Public and mutable, so getViewModel returns the last stored model, or null.
   */
  public RequisitionSaveViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * The 11 is the number of observable slots ViewDataBinding keeps. Parameter order differs from
   * field order. Five parameters are DropSelectBasic, three are AppCompatTextView and two are
   * RadioButton, so a swapped argument still compiles but wires the wrong view.
   */
  public ActivityRequisitionInputBinding(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, AppCompatButton actionButton, AppCompatTextView countText,
      MultiSaveButton multiSaveButton, DropSelectBasic branchSelect, DropSelectBasic dateSelect,
      DropSelectBasic destinationSelect, DropSelectBasic typeSelect,
      InputFieldOutline documentNumberField, DropSelectBasic warehouseSelect,
      MultiAttachment attachmentView, RadioButton draftRadio, RadioButton finalRadio,
      RecyclerView productList, AppCompatTextView summaryText, AppCompatTextView titleText,
      AppBarBasic appBar, Group contentGroup) {
    super(_bindingComponent, _root, 11);
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.countText = countText;
    this.multiSaveButton = multiSaveButton;
    this.branchSelect = branchSelect;
    this.dateSelect = dateSelect;
    this.destinationSelect = destinationSelect;
    this.typeSelect = typeSelect;
    this.documentNumberField = documentNumberField;
    this.warehouseSelect = warehouseSelect;
    this.attachmentView = attachmentView;
    this.draftRadio = draftRadio;
    this.finalRadio = finalRadio;
    this.productList = productList;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.appBar = appBar;
    this.contentGroup = contentGroup;
  }

  public RequisitionSaveViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * This method is abstract, so each concrete binding decides how a new model is stored and
   * applied. Writing mViewModel directly bypasses that step.
   */
  public abstract void setViewModel(@Nullable RequisitionSaveViewModel viewModel);

  @NonNull
  public static ActivityRequisitionInputBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised before binding
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (ActivityRequisitionInputBinding) ViewDataBinding.bind(null, view, 2131558597);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the root to a window or
   * container itself.
   */
  public static ActivityRequisitionInputBinding inflate(LayoutInflater inflater) {
      return (ActivityRequisitionInputBinding) ViewDataBinding.inflateInternal(inflater, 2131558597, null, false, null);
  }
}
