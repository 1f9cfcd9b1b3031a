/*
 * Abstract binding for the product row on the purchase-return input screen, holding a single
 * ListTwoLineSingleExtra and the DetailItemPurchaseReturnUi it shows. bind and the two inflate
 * methods obtain the concrete subclass from ViewDataBinding for
 * item_product_purchase_input_return. setItem is implemented by that subclass, and getItem returns
 * mItem as stored.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductPurchaseInputReturnBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final ListTwoLineSingleExtra listItem;

    /**
     * Stays null until setItem runs; the subclass reads it during each binding pass.
     */
    public DetailItemPurchaseReturnUi mItem;

    public ItemProductPurchaseInputReturnBinding(Object _bindingComponent, View _root, ListTwoLineSingleExtra listItem) {
        // The 0 means the binding observes no local fields, so only explicit setItem calls can
        // trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }

    public abstract void setItem(DetailItemPurchaseReturnUi item);

    public DetailItemPurchaseReturnUi getItem() {
        return mItem;
    }

    public static ItemProductPurchaseInputReturnBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Works only on a view inflated from item_product_purchase_input_return; the result is
        // cast to this abstract type.
        return (ItemProductPurchaseInputReturnBinding) ViewDataBinding.bind(null, view, R.layout.item_product_purchase_input_return);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemProductPurchaseInputReturnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout parameters.
        return (ItemProductPurchaseInputReturnBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_product_purchase_input_return, root, attachToRoot, null);
    }

    public static ItemProductPurchaseInputReturnBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (ItemProductPurchaseInputReturnBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_product_purchase_input_return, null, false, null);
    }
}
