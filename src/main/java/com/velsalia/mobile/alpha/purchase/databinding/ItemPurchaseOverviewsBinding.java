/*
 * Abstract binding for an overview row with a checked two-line list item inside a
 * ConstraintLayout, declaring no model or setter. bind wraps an existing view and inflate creates
 * a new one, both through ViewDataBinding under one numeric id, and both cast the result to this
 * type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBox;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseOverviewsBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	/**
	 * Set once in the constructor; the subclass passes it through unchanged.
	 */
	public final ListTwoLineWithCheckedBox checkedListItem;
	public final ConstraintLayout rootLayout;

	public ItemPurchaseOverviewsBinding(Object _bindingComponent, View _root, ListTwoLineWithCheckedBox checkedListItem, ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, 0);
		this.checkedListItem = checkedListItem;
		this.rootLayout = rootLayout;
	}

	public static ItemPurchaseOverviewsBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseOverviewsBinding) ViewDataBinding.bind(null, view, 2131559281);
	}

	public static ItemPurchaseOverviewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPurchaseOverviewsBinding) ViewDataBinding.inflateInternal(inflater, 2131559281, parent, attachToParent, null);
	}
}
