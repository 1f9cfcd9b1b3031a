/*
 * Abstract binding for an outstanding-sales row. It holds one list item view and the bound
 * SalesOutstandingAllModel, which the implementation reads in executeBindings.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesOutstandingAllModel;

import app.databinding.internal.c_2;

public abstract class ItemSalesOutstandingAllBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final ListTwoLineWithIconNewUi listItemView;

	/**
	 * Written by setVariable in the implementation. The views change only on the next binding
	 * pass.
	 */
	public SalesOutstandingAllModel outstandingAllModel;


	public ItemSalesOutstandingAllBinding(Object bindingComponent, View root
		, ListTwoLineWithIconNewUi listItemView
		) {
		// No local observable fields are watched.
		super(bindingComponent, root, 0);
		this.listItemView = listItemView;
	}

	public static ItemSalesOutstandingAllBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesOutstandingAllBinding) ViewDataBinding.bind(null, view, 2131559339);
	}

}
