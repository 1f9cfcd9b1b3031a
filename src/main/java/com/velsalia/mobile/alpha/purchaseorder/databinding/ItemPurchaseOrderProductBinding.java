/*
 * Declares the binding for a product row holding a ListTwoLineWithIcon and a separate
 * AppCompatTextView for the product name, with a PurchaseOrderDetailItem as its variable. bind
 * resolves the binding for item_purchase_order_product views and casts it, and subclasses
 * implement setDetailItem.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderProductBinding extends ViewDataBinding {
    public final ListTwoLineWithIcon listTwoLineWithIcon;

    public final AppCompatTextView productName;

    public PurchaseOrderDetailItem detailItem;

    /**
     * Zero observable fields are registered, and both child views are passed in already found.
     */
    public ItemPurchaseOrderProductBinding(Object obj, View root, ListTwoLineWithIcon listTwoLineWithIcon, AppCompatTextView productName) { super(obj, root, 0); this.listTwoLineWithIcon = listTwoLineWithIcon; this.productName = productName; }
    public static ItemPurchaseOrderProductBinding bind(View view) { DataBinderMapperImpl mapper = c_2.a; return (ItemPurchaseOrderProductBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_order_product); }

    protected PurchaseOrderDetailItem mDetailItem;

    /**
     * Returns the public detailItem field that setDetailItem writes.
     */
    public PurchaseOrderDetailItem getDetailItem() {
        return detailItem;
    }

    public abstract void setDetailItem(PurchaseOrderDetailItem detailItem);

    public static final int allBindingId = 0;
}
