/*
 * Declares the view references and two bindable variables for the purchase payment input screen:
 * sixteen final views, a PurchasePaymentInputViewModel and an input string. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and the views refreshed. The
 * constructor only stores views that the subclass has already located and cast. The static bind
 * method obtains this binding for a view that is already inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.invoice.print.PurchasePaymentInputViewModel;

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
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityPurchasePaymentInputBinding extends ViewDataBinding {
  public final AppBarBasic appBar;

  public final InputFieldCombination accountCombination;

  public final InputFieldPrice priceField;

  public final DropSelectBasic branchSelect;

  /**
   * Public and not final. getViewModel returns this field, and the Impl's setViewModel writes it
   * before marking the binding dirty.
   */
  public PurchasePaymentInputViewModel viewModel;

  /**
   * Returned by getInputText and written by the Impl's setInputText, which refreshes only the
   * price field's input.
   */
  public String inputText;

  public final AppCompatTextView footerText;

  public final InputFieldOutline outlineField;

  public final Group group;

  public final AppCompatTextView totalText;

  public final AppCompatButton submitButton;

  public final DropSelectBasic paymentSelect;

  public final AppCompatTextView dividerText;

  public final MultiAttachment attachments;

  public final AppCompatTextView headerText;

  public final AppCompatImageButton iconButton;

  public final AppCompatTextView vendorText;

  public final DropSelectDouble paymentMethodSelect;

  public ActivityPurchasePaymentInputBinding(Object _bindingComponent, View _root, Group group,
      AppCompatImageButton iconButton, AppCompatButton submitButton,
      DropSelectDouble paymentMethodSelect, DropSelectBasic branchSelect,
      InputFieldCombination accountCombination, InputFieldOutline outlineField,
      InputFieldPrice priceField, DropSelectBasic paymentSelect, MultiAttachment attachments,
      AppCompatTextView headerText, AppCompatTextView dividerText, AppCompatTextView footerText,
      AppCompatTextView totalText, AppCompatTextView vendorText, AppBarBasic appBar) {
    // The 15 is the number of observable slots that ViewDataBinding reserves. The Impl registers
    // LiveData in slots 0 to 14 and routes their changes through onFieldChange.
    super(_bindingComponent, _root, 15);
    this.appBar = appBar;
    this.accountCombination = accountCombination;
    this.priceField = priceField;
    this.branchSelect = branchSelect;
    this.footerText = footerText;
    this.outlineField = outlineField;
    this.group = group;
    this.totalText = totalText;
    this.submitButton = submitButton;
    this.paymentSelect = paymentSelect;
    this.dividerText = dividerText;
    this.attachments = attachments;
    this.headerText = headerText;
    this.iconButton = iconButton;
    this.vendorText = vendorText;
    this.paymentMethodSelect = paymentMethodSelect;
  }

  protected PurchasePaymentInputViewModel mViewModel;

  /**
   * Returns the public field, so it reflects whatever setViewModel last stored.
   */
  public PurchasePaymentInputViewModel getViewModel() {
      return viewModel;
  }

  public abstract void setViewModel(PurchasePaymentInputViewModel viewModel);

  protected String mInputText;

  public String getInputText() {
      return inputText;
  }

  /**
   * The Impl stores the string, sets its own dirty bit and requests a rebind.
   */
  public abstract void setInputText(String inputText);

  public static ActivityPurchasePaymentInputBinding bind(View view) {
    // reading the holder makes sure the default mapper is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Passes no binding component. The cast relies on the framework returning this binding type
    // for the given view and constant.
    return (ActivityPurchasePaymentInputBinding) ViewDataBinding.bind(null, view, 2131558577);
  }
}
