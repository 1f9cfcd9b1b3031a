/*
 * Declares the list item view of one product row in a sales-return detail and the
 * DetailItemSalesInvoiceDetail it displays. No setter is declared here; the implementation accepts
 * the item through setVariable. bind wraps an existing view, and inflate builds one from
 * item_sales_return_product.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSalesReturnProductBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final ListTwoLineWithIcon listItemView;

    /**
     * Public field; assigning it directly raises no dirty flag, so the row keeps its old text
     * until something else rebinds it.
     */
    public SalesReturnDetailModel.DetailItemSalesInvoiceDetail detailInvoiceItem;

    /**
     * Registers 0 observable fields with the base class.
     */
    public ItemSalesReturnProductBinding(Object _bindingCompoenent, View _root, ListTwoLineWithIcon listItemView) {
        super(_bindingCompoenent, _root, 0);
        this.listItemView = listItemView;
    }

    public static ItemSalesReturnProductBinding bind(View v) {
        // Reading the mapper makes sure its holder is initialized before binding.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSalesReturnProductBinding) ViewDataBinding.bind(null, v, R.layout.item_sales_return_product);
    }

    public static ItemSalesReturnProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemSalesReturnProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sales_return_product, parent, attachToParent, null);
    }
}
