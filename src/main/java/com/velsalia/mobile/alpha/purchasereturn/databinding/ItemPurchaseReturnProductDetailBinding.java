/*
 * Abstract binding for a product detail row of a purchase return, pairing a ListTwoLineWithIcon
 * with a separate price text view and the DetailItemPurchaseReturnUi they show. bind and both
 * inflate methods go through ViewDataBinding, which returns the concrete subclass for
 * item_purchase_return_product_detail. setItem is left to that subclass, and getItem returns mItem
 * unchanged.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.R;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineWithIcon;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemPurchaseReturnProductDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    /**
     * Text view for the price, set apart from the list row.
     */
    public final AppCompatTextView priceView;
    public final ListTwoLineWithIcon listItem;

    /**
     * Null until setItem runs; read by the subclass's binding pass.
     */
    public DetailItemPurchaseReturnUi mItem;

    public ItemPurchaseReturnProductDetailBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listItem, AppCompatTextView priceView) {
        // The 0 means no observed local fields, so only setItem can trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
        this.priceView = priceView;
    }

    /**
     * Implementations must store the item in mItem, because getItem reads only that field.
     */
    public abstract void setItem(DetailItemPurchaseReturnUi item);

    public DetailItemPurchaseReturnUi getItem() {
        return mItem;
    }

    public static ItemPurchaseReturnProductDetailBinding bind(View view) {
        // Reading the mapper makes sure it is initialised before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The view must come from item_purchase_return_product_detail for the cast to this type to
        // hold.
        return (ItemPurchaseReturnProductDetailBinding) ViewDataBinding.bind(null, view, R.layout.item_purchase_return_product_detail);
    }

    static {
        DEFAULT_INDEX = 0;
    }

    public static ItemPurchaseReturnProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (ItemPurchaseReturnProductDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_product_detail, root, attachToRoot, null);
    }

    public static ItemPurchaseReturnProductDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return (ItemPurchaseReturnProductDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.purchasereturn.R.layout.item_purchase_return_product_detail, null, false, null);
    }
}
