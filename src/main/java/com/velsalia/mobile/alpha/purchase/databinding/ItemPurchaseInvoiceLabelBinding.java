/*
 * Abstract binding for a label row with a text view and its ConstraintLayout. It holds no model,
 * so a subclass only has to supply the binding lifecycle methods. bind and inflate share one
 * numeric id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseInvoiceLabelBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final AppCompatTextView labelText;
	public final ConstraintLayout labelLayout;

	/**
	 * Root comes first and binding component last, unlike most bindings here;
	 * ItemPurchaseInvoiceLabelBindingImpl passes its arguments in the same order.
	 */
	public ItemPurchaseInvoiceLabelBinding(View _root, AppCompatTextView labelText, ConstraintLayout labelLayout, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.labelText = labelText;
		this.labelLayout = labelLayout;
	}

	public static ItemPurchaseInvoiceLabelBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		// Shares its numeric id with inflate below.
		return (ItemPurchaseInvoiceLabelBinding) ViewDataBinding.bind(null, view, 2131559270);
	}

	public static ItemPurchaseInvoiceLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPurchaseInvoiceLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559270, parent, attachToParent, null);
	}
}
