/*
 * Abstract binding for a purchase overview row that exposes only its root ConstraintLayout and no
 * model. bind wraps an existing view through ViewDataBinding with a fixed numeric id and casts it
 * to this type.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ItemPurchaseOverviewBinding extends ViewDataBinding {
	public final ConstraintLayout rootLayout;

	public ItemPurchaseOverviewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
		super(_bindingComponent, _root, 0);
		this.rootLayout = rootLayout;
	}

	public static ItemPurchaseOverviewBinding bind(View view) {
		// reads the shared binder mapper before binding
		DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
		return (ItemPurchaseOverviewBinding) ViewDataBinding.bind(null, view, 2131559280);
	}
}
