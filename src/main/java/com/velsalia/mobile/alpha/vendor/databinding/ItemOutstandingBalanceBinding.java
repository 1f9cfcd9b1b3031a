/*
 * Abstract binding for an outstanding balance row: one ListOneLineContentArrow view backed by a
 * VendorOpenBalanceUiModel. The subclass implements setItem, and getItem returns the item field.
 * bind attaches to an existing item_outstanding_balance view, and inflate creates a new one.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.sales2.VendorOpenBalanceUiModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.ListOneLineContentArrow;

import app.databinding.internal.c_2;

public abstract class ItemOutstandingBalanceBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public VendorOpenBalanceUiModel item;
    public final ListOneLineContentArrow rowView;

    protected VendorOpenBalanceUiModel mItem;

    public VendorOpenBalanceUiModel getItem() {
        return item;
    }

    public abstract void setItem(VendorOpenBalanceUiModel vendorOpenBalanceUiModel);

    public ItemOutstandingBalanceBinding(Object obj, View view, ListOneLineContentArrow listOneLineContentArrow) {
        // Zero observed local fields: the item is bound as a plain value, not observed.
        super(obj, view, 0);
        this.rowView = listOneLineContentArrow;
    }

    public static ItemOutstandingBalanceBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemOutstandingBalanceBinding) ViewDataBinding.bind(null, view, R.layout.item_outstanding_balance);
    }

    /**
     * With attachToRoot true, the new row is added to root. With false, root only supplies layout
     * parameters, which suits list adapters that attach rows themselves.
     */
    public static ItemOutstandingBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemOutstandingBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_outstanding_balance, root, attachToRoot, null);
    }
}
