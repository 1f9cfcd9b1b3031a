/*
 * Holds a list row made of one ListTwoLineWithIconNewUi view and the PurchaseReturnListUi item
 * that a subclass binds. bind attaches to an inflated view, and the two inflate methods create a
 * new row from the same layout id.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnListUi;
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

import app.databinding.internal.c_2;

public abstract class ItemListPurchaseReturnBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ListTwoLineWithIconNewUi listItemView;

    public PurchaseReturnListUi mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemListPurchaseReturnBinding(Object _bindingComponent, View _root,
        ListTwoLineWithIconNewUi listItemView) {
        // No local observable slots are reserved, because the item is bound as a plain object.
        super(_bindingComponent, _root, 0);
        this.listItemView = listItemView;
    }

    public abstract void setItem(PurchaseReturnListUi item);

    public PurchaseReturnListUi getItem() {
        return mItem;
    }

    public static ItemListPurchaseReturnBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemListPurchaseReturnBinding) ViewDataBinding.bind(null, view, 2131559175);
    }

    public static ItemListPurchaseReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and attach flag. With a parent and attachToRoot set to
        // false, the parent still supplies layout params for the row.
        return (ItemListPurchaseReturnBinding) ViewDataBinding.inflateInternal(inflater, 2131559175, root, attachToRoot, null);
    }

    public static ItemListPurchaseReturnBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the layout params on the layout file's root are ignored.
        return (ItemListPurchaseReturnBinding) ViewDataBinding.inflateInternal(inflater, 2131559175, null, false, null);
    }
}
