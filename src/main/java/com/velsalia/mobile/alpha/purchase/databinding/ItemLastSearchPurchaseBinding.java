/*
 * Declares the views and the search-keyword holder for one recent-search row, leaving the setter
 * to the subclass. bind attaches this binding type to a view that has already been inflated.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLastSearchPurchaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public String mSearchKeyword;

    public final AppCompatImageView iconView;
    public final AppCompatTextView textView;

    public ItemLastSearchPurchaseBinding(Object _bindingComponent, View _root
        , AppCompatImageView iconView, AppCompatTextView textView) {
        // Zero listener slots are reserved, because the keyword is a plain String with nothing to
        // observe.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
    public String getSearchKeyword() {
        return mSearchKeyword;
    }

    /**
     * The subclass stores the keyword, sets a dirty bit, and schedules a rebind that writes it
     * into textView.
     */
    public abstract void setSearchKeyword(String SearchKeyword);

    public static ItemLastSearchPurchaseBinding bind(View view) {
        // loads the binding mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The cast holds only for a view inflated from the layout whose id is passed here.
        return (ItemLastSearchPurchaseBinding) ViewDataBinding.bind(null, view, 2131559166);
    }
}
