/*
 * Abstract binding for a purchase-return detail row, holding one ListTwoLineWithIcon and the
 * DetailItemPurchaseReturnUi it shows. bind and both inflate methods ask ViewDataBinding for the
 * concrete subclass of item_purchase_return_detail. setItem is implemented there, and getItem
 * returns mItem as stored.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemPurchaseReturnDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    public final ListTwoLineWithIcon listItem;

    /**
     * Null until setItem runs; read by the subclass's binding pass.
     */
    public DetailItemPurchaseReturnUi mItem;

    public ItemPurchaseReturnDetailBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listItem) {
        // The 0 sets no observed local fields, so rebinding follows only explicit setItem calls.
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }

    public abstract void setItem(DetailItemPurchaseReturnUi item);

    public DetailItemPurchaseReturnUi getItem() {
        return mItem;
    }

    public static ItemPurchaseReturnDetailBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Expects a view inflated from item_purchase_return_detail.
        return (ItemPurchaseReturnDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_return_detail);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemPurchaseReturnDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ItemPurchaseReturnDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_detail, root, attachToRoot, null);
    }

    public static ItemPurchaseReturnDetailBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent layout parameters.
        return (ItemPurchaseReturnDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_detail, null, false, null);
    }
}
