/*
 * Abstract binding for a card row that shows one PurchaseByDayModel in a two-line list item inside
 * a CardView. Subclasses implement setPurchaseByDay, and getPurchaseByDay reads the result back
 * through mPurchaseByDay. bind and inflate create the binding from an existing or a new view under
 * one shared numeric id.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseByDayModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseByDayBinding extends ViewDataBinding {
	public static final int DEFAULT_FLAGS = 0;

	public final CardView cardView;
	public final ListTwoLineSingleExtra listItem;

	/**
	 * Written by the setter in ItemPurchaseByDayBindingImpl and read there by executeBindings,
	 * where a null value leaves all three row texts null.
	 */
	public PurchaseByDayModel mPurchaseByDay;

	public ItemPurchaseByDayBinding(Object _bindingComponent, View _root, CardView cardView, ListTwoLineSingleExtra listItem) {
		super(_bindingComponent, _root, 0);
		this.cardView = cardView;
		this.listItem = listItem;
	}

	public PurchaseByDayModel getPurchaseByDay() {
	    return mPurchaseByDay;
	}

	public abstract void setPurchaseByDay(PurchaseByDayModel model);

	public static ItemPurchaseByDayBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseByDayBinding) ViewDataBinding.bind(null, view, 2131559266);
	}

	public static ItemPurchaseByDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return (ItemPurchaseByDayBinding) ViewDataBinding.inflateInternal(inflater, 2131559266, parent, attachToParent, null);
	}
}
