/*
 * Holds the check box and text view of one selectable invoice product row, and the detail item
 * shown in it. An instance comes from bind, which attaches to an existing row view, or from
 * inflate, which builds the row from item_product_invoice_select. Both go through ViewDataBinding,
 * which picks the concrete binding for that layout id and returns it cast to this type.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemProductInvoiceSelectBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatCheckBox selectCheckBox;

    public final AppCompatTextView detailTextView;

    /**
     * Plain public field with no setter declared in this class, so callers assign the item
     * directly.
     */
    public SalesReturnDetailItemsModel detailItem;

    /**
     * Passes 0 as the count of observable fields, so the base class registers no field listeners
     * for this row.
     */
    public ItemProductInvoiceSelectBinding(Object _bindingCompoenent, View _root, AppCompatCheckBox selectCheckBox, AppCompatTextView detailTextView) {
        super(_bindingCompoenent, _root, 0);
        this.selectCheckBox = selectCheckBox;
        this.detailTextView = detailTextView;
    }

    public static ItemProductInvoiceSelectBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemProductInvoiceSelectBinding) ViewDataBinding.bind(null, v, R.layout.item_product_invoice_select);
    }

    public static ItemProductInvoiceSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only supplies layout parameters and the row comes
        // back without being added to it.
        return (ItemProductInvoiceSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_invoice_select, parent, attachToParent, null);
    }
}
