/*
 * Abstract binding for a header row that carries a PurchaseInvoiceModel in mInvoice. It declares
 * no view fields and no setter, so its subclass writes mInvoice from setVariable.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseInvoiceAllHeaderBinding extends ViewDataBinding {
	public PurchaseInvoiceModel mInvoice;

	/**
	 * Takes the local field count first and the binding component last, unlike the other bindings
	 * here, so subclasses must pass them in this order.
	 */
	public ItemPurchaseInvoiceAllHeaderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public static ItemPurchaseInvoiceAllHeaderBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseInvoiceAllHeaderBinding) ViewDataBinding.bind(null, view, 2131559269);
	}
}
