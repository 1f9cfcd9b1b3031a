/*
 * Declares the binding for one order-list row: the date and number text views and the
 * ItemOrderListUiModel whose values the subclass shows in them. bind wraps a view already inflated
 * from item_order_list, while inflate creates a new one from that layout.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemOrderListBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView numberText;
    public com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel mItem;

    static {
        NONE = 0;
    }

    public ItemOrderListBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView numberText
        ) {
        // 0 observable-field slots: the row updates only when setItem is called.
        super(_bindingComponent, _root, 0);
        this.dateText = dateText;
        this.numberText = numberText;
    }
    public com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel item);
    public static ItemOrderListBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemOrderListBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.itemreceive.R.layout.item_order_list);
    }

    /**
     * Inflates item_order_list with parent supplying layout params; attachToParent decides whether
     * the new row is also added to parent.
     */
    public static ItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemOrderListBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.itemreceive.R.layout.item_order_list, parent, attachToParent, null);
    }
}
