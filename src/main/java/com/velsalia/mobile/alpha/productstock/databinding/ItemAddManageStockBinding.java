/*
 * Declares a list row binding that shows one ProductStockHelperModel in a ListTwoLineWithIcon. The
 * concrete subclass implements setItem and triggers rebinds. bind attaches to an existing row
 * view. inflate creates a new row from the layout under the given parent.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.productstock.ProductStockHelperModel;

import app.databinding.internal.c_2;

public abstract class ItemAddManageStockBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public ProductStockHelperModel mItem;
    public final ListTwoLineWithIcon listItem;

    public ItemAddManageStockBinding(Object obj, View view, ListTwoLineWithIcon listTwoLineWithIcon) {
        // No observable slots are reserved; the row is only redrawn when setItem is called.
        super(obj, view, 0);
        this.listItem = listTwoLineWithIcon;
    }

    public static ItemAddManageStockBinding bind(View view) {
        // Reads the shared mapper instance before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemAddManageStockBinding) ViewDataBinding.bind(null, view, 2131559065);
    }

    /**
     * Passes a null binding component. When attachToParent is true, the inflated row is added to
     * parent as well as returned.
     */
    public static ItemAddManageStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemAddManageStockBinding) ViewDataBinding.inflateInternal(inflater, 2131559065, parent, attachToParent, null);
    }

    public ProductStockHelperModel getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item and requests a rebind; the row updates on the next
     * binding pass.
     */
    public abstract void setItem(ProductStockHelperModel productStockHelperModel);
}
