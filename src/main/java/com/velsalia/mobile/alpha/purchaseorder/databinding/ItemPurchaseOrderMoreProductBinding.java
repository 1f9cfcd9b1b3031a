/*
 * Declares the binding for a product row whose layout holds a single ListTwoLineWithIcon, keyed to
 * the detail item it shows. The static bind and inflate methods hand the view to ViewDataBinding
 * with this layout's id and cast the result. ItemPurchaseOrderMoreProductBindingImpl implements
 * setDetailItem to store the item and schedule the row's refresh.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchaseorder.R;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailItem;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderMoreProductBinding extends ViewDataBinding {
    public final ListTwoLineWithIcon listTwoLineWithIcon;

    public PurchaseOrderDetailItem detailItem;

    /**
     * Zero observable fields are passed to the base class, which is why the subclass's
     * onFieldChange has nothing to react to.
     */
    public ItemPurchaseOrderMoreProductBinding(Object obj, View root, ListTwoLineWithIcon listTwoLineWithIcon) { super(obj, root, 0); this.listTwoLineWithIcon = listTwoLineWithIcon; }
    public static ItemPurchaseOrderMoreProductBinding bind(View view) { DataBinderMapperImpl mapper = c_2.a; return (ItemPurchaseOrderMoreProductBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_order_more_product); }
    /** Inflates the row under parent, as its list adapter creates it. */
    public static ItemPurchaseOrderMoreProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemPurchaseOrderMoreProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_order_more_product, parent, attachToParent, null);
    }

    protected PurchaseOrderDetailItem mDetailItem;

    /**
     * Returns the public detailItem field, the one that setDetailItem in the subclass writes.
     */
    public PurchaseOrderDetailItem getDetailItem() {
        return detailItem;
    }

    public abstract void setDetailItem(PurchaseOrderDetailItem detailItem);

    public static final int allBindingId = 0;
}
