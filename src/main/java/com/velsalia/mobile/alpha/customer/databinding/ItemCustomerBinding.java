/*
 * Binds one customer list row, a ListTwoLineWithInitName view, to a CustomerListUiModel through an
 * abstract setCustomer. bind and inflate use the same layout id, so a row inflated here can later
 * be found again from its view.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.customer.model.CustomerListUiModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;

import bindingmapper.BinderMapperHolder;

public abstract class ItemCustomerBinding extends ViewDataBinding {

    public final ListTwoLineWithInitName listItem;

    /**
     * Returned by getCustomer. mCustomer below is a separate field.
     */
    public CustomerListUiModel customer;

    public ItemCustomerBinding(Object _bindingComponent, View _root, ListTwoLineWithInitName listItem) {
        // No observable slots are reserved; the customer is a plain model set as a whole.
        super(_bindingComponent, _root, DEFAULT_VALUE);
        this.listItem = listItem;
    }

    protected CustomerListUiModel mCustomer;

    public CustomerListUiModel getCustomer() {
        return customer;
    }

    public abstract void setCustomer(CustomerListUiModel customer);

    public static ItemCustomerBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemCustomerBinding) ViewDataBinding.bind(null, view, 2131559104);
    }


    public static final int DEFAULT_VALUE = 0;

    public static ItemCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets root's layout params but is not added to it.
        return (ItemCustomerBinding) ViewDataBinding.inflateInternal(inflater, 2131559104, root, attachToRoot, null);
    }
}
