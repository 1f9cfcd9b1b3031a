/*
 * Abstract binding for a pick-list row of payment receipts. It holds the row's checked list item
 * and the PurchaseInvoiceUiModel shown in it, and leaves setPaymentReceipt to a subclass. bind
 * wraps an existing view and inflate creates a new one. Both go through ViewDataBinding with the
 * same numeric id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.purchase.mapping.PurchaseInvoiceUiModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineCheckedBox;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPickPurchasePaymentReceiptBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final ListTwoLineCheckedBox listItem;

	/**
	 * Written by the subclass setter and returned unchanged by getPaymentReceipt.
	 */
	public PurchaseInvoiceUiModel mPaymentReceipt;

	public ItemPickPurchasePaymentReceiptBinding(Object _bindingComponent, View _root, ListTwoLineCheckedBox listItem) {
		super(_bindingComponent, _root, 0);
		this.listItem = listItem;
	}

	public PurchaseInvoiceUiModel getPaymentReceipt() {
	    return mPaymentReceipt;
	}

	public abstract void setPaymentReceipt(PurchaseInvoiceUiModel model);

	public static ItemPickPurchasePaymentReceiptBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		// Uses the same id as inflate below, so the two must change together.
		return (ItemPickPurchasePaymentReceiptBinding) ViewDataBinding.bind(null, view, 2131559213);
	}

	public static ItemPickPurchasePaymentReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPickPurchasePaymentReceiptBinding) ViewDataBinding.inflateInternal(inflater, 2131559213, parent, attachToParent, null);
	}
}
