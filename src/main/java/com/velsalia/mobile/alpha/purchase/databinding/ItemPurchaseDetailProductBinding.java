/*
 * Abstract binding for a product row of a purchase detail, holding one ListTwoLineWithIcon and the
 * PurchaseDetailItemModel it shows. setDetailItem is left to the subclass and getDetailItem
 * returns the stored model. bind and inflate both go through ViewDataBinding with the same numeric
 * id and cast the result to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseDetailProductBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final ListTwoLineWithIcon listItem;

	/**
	 * Set by the subclass setter and read back unchanged by getDetailItem.
	 */
	public PurchaseDetailItemModel mDetailItem;

	public ItemPurchaseDetailProductBinding(Object _bindingComponent, View _root, ListTwoLineWithIcon listItem) {
		super(_bindingComponent, _root, 0);
		this.listItem = listItem;
	}

	public PurchaseDetailItemModel getDetailItem() {
	    return mDetailItem;
	}

	public abstract void setDetailItem(PurchaseDetailItemModel model);

	public static ItemPurchaseDetailProductBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseDetailProductBinding) ViewDataBinding.bind(null, view, 2131559267);
	}

	public static ItemPurchaseDetailProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPurchaseDetailProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559267, parent, attachToParent, null);
	}
}
