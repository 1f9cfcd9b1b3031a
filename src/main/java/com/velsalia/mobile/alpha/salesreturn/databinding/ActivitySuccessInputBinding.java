/*
 * Declares the views of a success screen and five plain variables: an invoice number, a customer
 * name, a print flag, an invoice date and a total amount. The implementation class writes these
 * through the abstract setters and copies them onto the views when it rebinds. No observable
 * fields are tracked, so values change only through the setters. A static bind attaches a binding
 * to an already inflated view.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySuccessInputBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final AppCompatButton printButton;
    public final VeltaRexView shareView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatImageView successIcon;
    public String mInvoiceNumber;
    public String mCustomerName;
    public Boolean mShowPrint;
    public String mInvoiceDate;
    public String mTotalAmount;
    public ActivitySuccessInputBinding(Object _bindingComponent, View _root, AppCompatButton closeButton, AppCompatButton printButton, VeltaRexView shareView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatImageView successIcon) {
        // Zero observed field slots, since every variable is a plain value assigned directly
        // rather than a LiveData or an observable.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.printButton = printButton;
        this.shareView = shareView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.successIcon = successIcon;
    }
    /**
     * The implementation's setters store the value, mark its dirty bit and request a rebind; the
     * getters below return the stored fields, which are null until assigned.
     */
    public abstract void setInvoiceNumber(String invoiceNumber);

    public String getInvoiceNumber() {
        return mInvoiceNumber;
    }
    public abstract void setCustomerName(String customerName);

    public String getCustomerName() {
        return mCustomerName;
    }
    public abstract void setShowPrint(Boolean showPrint);

    public Boolean getShowPrint() {
        return mShowPrint;
    }
    public abstract void setInvoiceDate(String invoiceDate);

    public String getInvoiceDate() {
        return mInvoiceDate;
    }
    public abstract void setTotalAmount(String totalAmount);

    public String getTotalAmount() {
        return mTotalAmount;
    }
    public static ActivitySuccessInputBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The cast expects ViewDataBinding.bind to resolve this layout id to a subclass of this
        // type.
        return (ActivitySuccessInputBinding) ViewDataBinding.bind(null, view, 2131558654);
    }
}
