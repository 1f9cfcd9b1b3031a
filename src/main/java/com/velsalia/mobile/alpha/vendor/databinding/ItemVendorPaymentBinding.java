/*
 * Abstract binding for a vendor payment row: two DetailDesc views, an icon, a label and a text
 * view, all backed by a VendorPurchaseReceiptUiModel. The subclass implements setPayment, and
 * getPayment returns the payment field. bind attaches to an existing item_vendor_payment view, and
 * no inflate helper is offered.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import vendor.receipt.VendorPurchaseReceiptUiModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.c_2;

public abstract class ItemVendorPaymentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final DetailDesc firstDetail;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public VendorPurchaseReceiptUiModel payment;
    public final DetailDesc secondDetail;
    public final AppCompatTextView textView;

    protected VendorPurchaseReceiptUiModel mPayment;

    public VendorPurchaseReceiptUiModel getPayment() {
        return payment;
    }

    public abstract void setPayment(VendorPurchaseReceiptUiModel vendorPurchaseReceiptUiModel);

    /**
     * The parameters come in the order firstDetail, textView, secondDetail, iconView, labelView,
     * which differs from the field order. A subclass must pass views in this order, or they land
     * in the wrong fields.
     */
    public ItemVendorPaymentBinding(Object obj, View view, DetailDesc firstDetail, AppCompatTextView textView, DetailDesc secondDetail, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(obj, view, 0);
        this.firstDetail = firstDetail;
        this.textView = textView;
        this.secondDetail = secondDetail;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static ItemVendorPaymentBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemVendorPaymentBinding) ViewDataBinding.bind(null, view, R.layout.item_vendor_payment);
    }
}
