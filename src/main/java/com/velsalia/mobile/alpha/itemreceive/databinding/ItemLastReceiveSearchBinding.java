/*
 * Declares the binding for one recent-search row: an icon, a label, and the searchText string that
 * the subclass writes into the label.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLastReceiveSearchBinding extends ViewDataBinding {
    public static final int NONE;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView label;
    public java.lang.String mSearchText;

    static {
        NONE = 0;
    }

    public ItemLastReceiveSearchBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatTextView label
        ) {
        // 0 observable-field slots: the search text is a plain String, so only setSearchText
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
    public java.lang.String getSearchText() {
        return mSearchText;
    }

    public abstract void setSearchText(java.lang.String searchText);
    /**
     * Binds a view already inflated from the row layout; the cast assumes
     * item_last_receive_search.
     */
    public static ItemLastReceiveSearchBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastReceiveSearchBinding) ViewDataBinding.bind(null, view, com.velsalia.mobile.alpha.itemreceive.R.layout.item_last_receive_search);
    }
}
