/*
 * Abstract binding for a purchase-payment entry screen. It holds final references to labels,
 * dropdowns, input fields, an attachment picker, a nested shimmer binding and a submit button,
 * plus a PickPurchasePaymentViewModel field. Subclasses supply setViewModel. bind attaches an
 * already inflated root through the shared mapper and casts the result to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.mapping.PickPurchasePaymentViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.InputFieldDate;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityAlraRioPurchaseBinding extends ViewDataBinding {

  public final Group group;

  public final AppCompatTextView labelAmount;

  public final AppCompatTextView labelDate;

  public final AppCompatTextView labelDescription;

  public final AppCompatTextView labelNote;

  public final AppBarBasic appBar;

  public final AppCompatTextView labelStatus;

  public final AppCompatTextView labelMethod;

  public final AppCompatTextView labelReference;

  public final AppCompatTextView labelTotal;

  public final AppCompatImageButton imageButton;

  public final AppCompatButton submitButton;

  public final DropSelectDouble dropSelectDouble;

  public final DropSelectBasic dropSelectBasic;

  public final InputFieldCombination inputFieldCombination;

  public final InputFieldOutline inputFieldOutline;

  public final InputFieldPrice inputFieldPrice;

  public final DropSelectBasic dropSelectAccount;

  public final MultiAttachment attachments;

  /**
   * A nested binding rather than a view, so its own views are reached through this object.
   */
  public final ShimmerPurchaseAlraRioInputBinding shimmerInput;

  /** The payment's date field (its picks go to the view model's date). */
  public final InputFieldDate inputTransDate;

  /**
   * Arguments follow this parameter order, not the field order above. Eight parameters are
   * AppCompatTextView and two are DropSelectBasic, so swapping two of the same type still compiles
   * and silently wires the wrong view to a field.
   */
  public ActivityAlraRioPurchaseBinding(Object _bindingComponent, View _root,
      Group group, AppCompatImageButton imageButton, AppCompatButton submitButton,
      DropSelectDouble dropSelectDouble, DropSelectBasic dropSelectBasic,
      InputFieldCombination inputFieldCombination, InputFieldOutline inputFieldOutline,
      InputFieldPrice inputFieldPrice, DropSelectBasic dropSelectAccount,
      MultiAttachment attachments, ShimmerPurchaseAlraRioInputBinding shimmerInput,
      AppCompatTextView labelAmount, AppCompatTextView labelDate, AppCompatTextView labelDescription,
      AppCompatTextView labelNote, AppCompatTextView labelStatus, AppCompatTextView labelMethod,
      AppCompatTextView labelReference, AppCompatTextView labelTotal, AppBarBasic appBar,
      InputFieldDate inputTransDate) {
    // Reserves 24 observable-field slots for the implementing subclass.
    super(_bindingComponent, _root, 24);
    this.group = group;
    this.imageButton = imageButton;
    this.submitButton = submitButton;
    this.dropSelectDouble = dropSelectDouble;
    this.dropSelectBasic = dropSelectBasic;
    this.inputFieldCombination = inputFieldCombination;
    this.inputFieldOutline = inputFieldOutline;
    this.inputFieldPrice = inputFieldPrice;
    this.dropSelectAccount = dropSelectAccount;
    this.attachments = attachments;
    this.shimmerInput = shimmerInput;
    this.labelAmount = labelAmount;
    this.labelDate = labelDate;
    this.labelDescription = labelDescription;
    this.labelNote = labelNote;
    this.labelStatus = labelStatus;
    this.labelMethod = labelMethod;
    this.labelReference = labelReference;
    this.labelTotal = labelTotal;
    this.appBar = appBar;
    this.inputTransDate = inputTransDate;
  }

  /**
   * Returns whatever was last stored in mViewModel, which is null if nothing has been stored.
   */
  public PickPurchasePaymentViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Each subclass decides how a new view model is stored and how the rebind is triggered.
   */
  public abstract void setViewModel(PickPurchasePaymentViewModel viewModel);

  public static ActivityAlraRioPurchaseBinding bind(View root) {
    // Touches the shared mapper so it is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.mapper;
    // The cast throws ClassCastException if the binding produced for the root is of another type.
    return (ActivityAlraRioPurchaseBinding) ViewDataBinding.bind(null, root, 2131558527);
  }

  /**
   * Public and mutable, so writing it directly skips setViewModel and any rebind a subclass
   * performs there.
   */
  public PickPurchasePaymentViewModel mViewModel;
}
