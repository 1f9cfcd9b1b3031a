package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.c_2;

/**
 * View references for the saved-success screen and its three text variables. Only mCustomerName,
 * mAmount and mReceiptNo change after construction.
 */
public abstract class ActivitySalesSavedSuccessBinding extends ViewDataBinding {
  public final AppCompatButton closeButton;

  public final AppCompatButton shareButton;

  public final VeltaRexView veltaRexView;

  public final AppCompatTextView receiptNoText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView customerNameText;

  public final AppCompatImageView successIcon;

  public String mCustomerName;

  public String mAmount;

  public String mReceiptNo;

  public ActivitySalesSavedSuccessBinding(Object _bindingComponent, View _root,
      AppCompatButton closeButton, AppCompatButton shareButton,
      VeltaRexView veltaRexView, AppCompatTextView receiptNoText, AppCompatTextView amountText,
      AppCompatTextView customerNameText, AppCompatImageView successIcon) {
    // 0 observed slots: the subclass h0 always returns false.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.veltaRexView = veltaRexView;
    this.receiptNoText = receiptNoText;
    this.amountText = amountText;
    this.customerNameText = customerNameText;
    this.successIcon = successIcon;
  }

  /**
   * Each setter stores its value and schedules a rebind of the matching text view.
   */
  public abstract void setCustomerName(String customerName);

  public String getCustomerName() {
      return mCustomerName;
  }

  public abstract void setAmount(String amount);

  public String getAmount() {
      return mAmount;
  }

  public abstract void setReceiptNo(String receiptNo);

  public String getReceiptNo() {
      return mReceiptNo;
  }

  public static ActivitySalesSavedSuccessBinding bind(View view) {
    // reads the shared mapper so it is initialised before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The cast is unchecked: if X returns a binding of another type, a ClassCastException is
    // thrown here.
    return (ActivitySalesSavedSuccessBinding) ViewDataBinding.bind(null, view, 2131558617);
  }
}
