/*
 * Abstract binding for a vendor list row: one ListTwoLineWithInitName view bound to a
 * VendorListUiModel. The subclass implements setVendor, and getVendor returns the vendor field.
 * bind wraps an inflated item_vendor view, and inflate builds one, attaching it to root only when
 * attachToRoot is true.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.sales2.VendorListUiModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.ListTwoLineWithInitName;

import app.databinding.internal.c_2;

public abstract class ItemVendorBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ListTwoLineWithInitName rowView;
    public VendorListUiModel vendor;

    protected VendorListUiModel mVendor;

    public VendorListUiModel getVendor() {
        return vendor;
    }

    public abstract void setVendor(VendorListUiModel vendorListUiModel);

    public ItemVendorBinding(Object obj, View view, ListTwoLineWithInitName listTwoLineWithInitName) {
        // Passes 0 observed local fields, matching the implementation's onFieldChange, which
        // always returns false.
        super(obj, view, 0);
        this.rowView = listTwoLineWithInitName;
    }

    public static ItemVendorBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemVendorBinding) ViewDataBinding.bind(null, view, R.layout.item_vendor);
    }

    public static ItemVendorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemVendorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor, root, attachToRoot, null);
    }
}
