package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.sales.input.savedsuccess.PrintInvoiceState;
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import app.databinding.internal.c_2;

/**
 * View references for the saved-success screen, its three text variables, the print card's state,
 * the loading flag and the screen itself.
 */
public abstract class ActivitySalesSavedSuccessBinding extends ViewDataBinding {
  public final AppCompatButton closeButton;

  public final AppCompatButton shareButton;

  public final VeltaRexView veltaRexView;

  public final AppCompatTextView receiptNoText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView customerNameText;

  public final AppCompatImageView successIcon;

  public final AppCompatButton btnCreateInvoice;

  public String mCustomerName;

  public String mAmount;

  public String mReceiptNo;

  public SalesSavedSuccessActivity mLamda;

  public PrintInvoiceState mSalesInvoiceVeltaRexState;

  public Boolean mInLoading;

  public ActivitySalesSavedSuccessBinding(Object _bindingComponent, View _root,
      AppCompatButton closeButton, AppCompatButton shareButton,
      VeltaRexView veltaRexView, AppCompatTextView receiptNoText, AppCompatTextView amountText,
      AppCompatTextView customerNameText, AppCompatImageView successIcon,
      AppCompatButton btnCreateInvoice) {
    // 0 observed slots: the subclass h0 always returns false.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.veltaRexView = veltaRexView;
    this.receiptNoText = receiptNoText;
    this.amountText = amountText;
    this.customerNameText = customerNameText;
    this.successIcon = successIcon;
    this.btnCreateInvoice = btnCreateInvoice;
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

  /** The screen, for the layout's click handlers. */
  public abstract void setLamda(SalesSavedSuccessActivity lamda);

  /** The print card's state: the print button is offered unless printing is off. */
  public abstract void setSalesInvoiceVeltaRexState(PrintInvoiceState state);

  public PrintInvoiceState getSalesInvoiceVeltaRexState() {
      return mSalesInvoiceVeltaRexState;
  }

  /** While a load runs, the share, print and create buttons take no taps. */
  public abstract void setInLoading(Boolean inLoading);

  public Boolean getInLoading() {
      return mInLoading;
  }

  public static ActivitySalesSavedSuccessBinding bind(View view) {
    // reads the shared mapper so it is initialised before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The cast is unchecked: if X returns a binding of another type, a ClassCastException is
    // thrown here.
    return (ActivitySalesSavedSuccessBinding) ViewDataBinding.bind(null, view, 2131558617);
  }
}
