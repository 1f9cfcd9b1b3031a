/*
 * Abstract binding for the recent-search item layout. It holds the search icon, the text view and
 * the keyword string, and leaves setSearchKeyword to ItemLastCustomerSearchBindingImpl. Only bind
 * is offered, which wraps a view already inflated from the layout.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLastCustomerSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public String mSearchKeyword;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView searchText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemLastCustomerSearchBinding(Object _bindingComponent, View _root
        , AppCompatImageView searchIcon
        , AppCompatTextView searchText
    ) {
        // 0 observed fields: the keyword is a plain String, so it reaches the view only through
        // setSearchKeyword.
        super(_bindingComponent, _root, 0);
        this.searchIcon = searchIcon;
        this.searchText = searchText;
    }

    public String getSearchKeyword() {
        return mSearchKeyword;
    }

    public abstract void setSearchKeyword(String SearchKeyword);

    public static ItemLastCustomerSearchBinding bind(View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastCustomerSearchBinding) ViewDataBinding.bind(null, view, 2131559155);
    }

}
