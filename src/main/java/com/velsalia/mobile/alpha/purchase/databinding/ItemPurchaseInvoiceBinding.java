/*
 * Abstract binding for an invoice row: one ListTwoLineWithIcon plus the PurchaseInvoiceModel it
 * shows. setInvoice is left to a subclass and getInvoice reads the stored model back. bind wraps
 * an existing view and inflate creates a new one, both through ViewDataBinding under one numeric
 * id, and each casts the result to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseInvoiceBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final ListTwoLineWithIcon listItem;

	/**
	 * Written by the subclass setter; when it is null the subclass binds null texts and icon value
	 * 0.
	 */
	public PurchaseInvoiceModel mInvoice;

	public ItemPurchaseInvoiceBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listItem) {
		super(_bindingComponent, _root, 0);
		this.listItem = listItem;
	}

	public PurchaseInvoiceModel getInvoice() {
	    return mInvoice;
	}

	public abstract void setInvoice(PurchaseInvoiceModel model);

	public static ItemPurchaseInvoiceBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseInvoiceBinding) ViewDataBinding.bind(null, view, 2131559268);
	}

	public static ItemPurchaseInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPurchaseInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131559268, parent, attachToParent, null);
	}
}
