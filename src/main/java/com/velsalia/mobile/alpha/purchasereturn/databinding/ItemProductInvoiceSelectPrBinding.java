/*
 * Abstract binding for the invoice product selection row: it holds the row's checkbox, title view
 * and the DetailItemPurchaseReturnUi being shown. The static bind and inflate methods go through
 * ViewDataBinding, which returns the concrete subclass registered for
 * item_product_invoice_select_pr. setItem is left to that subclass, and getItem simply returns
 * whatever mItem holds.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemProductInvoiceSelectPrBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    public final AppCompatCheckBox checkBox;

    /**
     * Stays null until a subclass's setItem stores an item.
     */
    public DetailItemPurchaseReturnUi mItem;

    public final AppCompatTextView titleView;

    public ItemProductInvoiceSelectPrBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox, AppCompatTextView titleView) {
        // The 0 is the count of locally observed fields, so this layout watches no observable
        // objects for changes.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
    }

    public abstract void setItem(DetailItemPurchaseReturnUi item);

    public DetailItemPurchaseReturnUi getItem() {
        return mItem;
    }

    public static ItemProductInvoiceSelectPrBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view passed in must come from item_product_invoice_select_pr for the returned
        // binding to be this type.
        return (ItemProductInvoiceSelectPrBinding) ViewDataBinding.bind(null, view, R.layout.item_product_invoice_select_pr);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemProductInvoiceSelectPrBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the view itself.
        return (ItemProductInvoiceSelectPrBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_product_invoice_select_pr, root, attachToRoot, null);
    }

    public static ItemProductInvoiceSelectPrBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is inflated detached and without parent layout parameters.
        return (ItemProductInvoiceSelectPrBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_product_invoice_select_pr, null, false, null);
    }
}
