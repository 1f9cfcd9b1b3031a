/*
 * Declares the view references and one bindable variable for the purchase payment receipt screen.
 * It holds eighteen final views, among them buttons, a progress bar, a share view and text fields,
 * plus a PurchaseInvoiceDetailViewModel named receipt. The constructor only stores the views a
 * concrete subclass passes in, and setReceipt is abstract, so that subclass decides how a new
 * receipt is stored and shown. The static bind method obtains this binding for a view that is
 * already inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import app.purchase.detail3.PurchaseInvoiceDetailViewModel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import bindingmapper.BinderMapperHolder;

public abstract class ActivityPurchasePaymentReceiptBinding extends ViewDataBinding {
  public final AppCompatTextView footerText;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView vendorText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView noteText;

  /**
   * Public and not final. getReceipt returns this field, and setReceipt in a subclass is the place
   * that writes it.
   */
  public PurchaseInvoiceDetailViewModel receipt;

  public final VeltaRexView shareView;

  public final AppCompatTextView amountText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView numberText;

  public final ConstraintLayout container;

  public final AppCompatButton shareButton;

  public final AppCompatTextView taxText;

  public final AppCompatTextView totalText;

  public final AppCompatButton buttonPurchaseClosePaymentReceipt;

  public final AppCompatButton buttonFinishActivity;

  public final AppCompatTextView logoText;

  public final ProgressBar progressBar;

  public final ConstraintLayout layoutDetailPurchase;

  public ActivityPurchasePaymentReceiptBinding(Object _bindingComponent, View _root,
      AppCompatButton shareButton, AppCompatImageView logoImage, VeltaRexView shareView,
      AppCompatTextView footerText, AppCompatTextView vendorText, AppCompatTextView titleText,
      AppCompatTextView noteText, AppCompatTextView amountText, AppCompatTextView dateText,
      AppCompatTextView numberText, AppCompatTextView taxText, ConstraintLayout container,
      AppCompatTextView totalText, AppCompatButton buttonPurchaseClosePaymentReceipt,
      AppCompatButton buttonFinishActivity, AppCompatTextView logoText, ProgressBar progressBar,
      ConstraintLayout layoutDetailPurchase) {
    // Reserves five observable slots with ViewDataBinding, which a subclass can register data in
    // so that changes trigger a rebind.
    super(_bindingComponent, _root, 5);
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.vendorText = vendorText;
    this.titleText = titleText;
    this.noteText = noteText;
    this.shareView = shareView;
    this.amountText = amountText;
    this.dateText = dateText;
    this.numberText = numberText;
    this.container = container;
    this.shareButton = shareButton;
    this.taxText = taxText;
    this.totalText = totalText;
    this.buttonPurchaseClosePaymentReceipt = buttonPurchaseClosePaymentReceipt;
    this.buttonFinishActivity = buttonFinishActivity;
    this.logoText = logoText;
    this.progressBar = progressBar;
    this.layoutDetailPurchase = layoutDetailPurchase;
  }

  protected PurchaseInvoiceDetailViewModel mReceipt;

  /**
   * Returns the public field, so it reflects whatever a subclass's setReceipt last stored.
   */
  public PurchaseInvoiceDetailViewModel getReceipt() {
      return receipt;
  }

  public abstract void setReceipt(PurchaseInvoiceDetailViewModel receipt);

  public static ActivityPurchasePaymentReceiptBinding bind(View view) {
    // reading the holder makes sure the default mapper is initialized
    DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
    // Passes no binding component. The cast relies on the framework returning this binding type
    // for the given view and constant.
    return (ActivityPurchasePaymentReceiptBinding) ViewDataBinding.bind(null, view, 2131558578);
  }
}
