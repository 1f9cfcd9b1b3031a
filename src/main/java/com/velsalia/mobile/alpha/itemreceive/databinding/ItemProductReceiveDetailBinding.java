/*
 * Declares the binding for one product row on the receive detail screen: a ListTwoLineWithIcon, a
 * name text view and the ReceiveDetailItem whose values the subclass copies into the list view.
 * Rows come from bind on an existing view or from inflate, which builds a new one from
 * item_product_receive_detail.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemProductReceiveDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public final com.velsalia.mobile.component.ListTwoLineWithIcon detailView;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem mItem;

    static {
        NONE = 0;
    }

    public ItemProductReceiveDetailBinding(Object _bindingComponent, View _root
        , com.velsalia.mobile.component.ListTwoLineWithIcon detailView
        , androidx.appcompat.widget.AppCompatTextView nameText
        ) {
        // 0 observable-field slots: changes show only after setItem is called again.
        super(_bindingComponent, _root, 0);
        this.detailView = detailView;
        this.nameText = nameText;
    }
    public com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem getItem() {
        return mItem;
    }

    public abstract void setItem(com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem item);
    /**
     * The cast assumes the view was inflated from item_product_receive_detail.
     */
    public static ItemProductReceiveDetailBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemProductReceiveDetailBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.itemreceive.R.layout.item_product_receive_detail);
    }

    /**
     * parent supplies layout params; attachToParent decides whether the inflated row is also added
     * to it.
     */
    public static ItemProductReceiveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemProductReceiveDetailBinding) ViewDataBinding.inflateInternal(inflater, com.velsalia.mobile.alpha.itemreceive.R.layout.item_product_receive_detail, parent, attachToParent, null);
    }
}
