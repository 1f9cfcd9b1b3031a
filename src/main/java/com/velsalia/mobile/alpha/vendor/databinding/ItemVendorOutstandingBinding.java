/*
 * Abstract binding for an outstanding invoice row with two DetailDesc views, backed by a
 * VendorInvoiceUiModel. The subclass implements setItem, and getItem returns the item field. bind
 * attaches to an existing item_vendor_outstanding view.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.sales2.VendorInvoiceUiModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.detail.DetailDesc;

import app.databinding.internal.c_2;

public abstract class ItemVendorOutstandingBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final DetailDesc firstDetail;
    public VendorInvoiceUiModel item;
    public final DetailDesc secondDetail;

    protected VendorInvoiceUiModel mItem;

    public VendorInvoiceUiModel getItem() {
        return item;
    }

    public abstract void setItem(VendorInvoiceUiModel vendorInvoiceUiModel);

    public ItemVendorOutstandingBinding(Object obj, View view, DetailDesc firstDetail, DetailDesc secondDetail) {
        // Zero observed local fields; the invoice model is bound as a plain value.
        super(obj, view, 0);
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
    }

    public static ItemVendorOutstandingBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemVendorOutstandingBinding) ViewDataBinding.bind(null, view, R.layout.item_vendor_outstanding);
    }
}
