/*
 * Abstract binding for a product selection row made of a two-line list item and the bound
 * SalesProductListModel. bind attaches it to an existing view under the layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineNewUi;
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel;

import app.databinding.internal.c_2;

public abstract class ItemSelectSalesProductBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final ListTwoLineNewUi listItemView;

	/**
	 * The implementation's setter writes this model and executeBindings reads it. The getter
	 * returns the same field.
	 */
	public SalesProductListModel productListModel;


	public ItemSelectSalesProductBinding(Object bindingComponent, View root
		, ListTwoLineNewUi listItemView
		) {
		// No local observable fields are tracked.
		super(bindingComponent, root, 0);
		this.listItemView = listItemView;
	}

	public static ItemSelectSalesProductBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSelectSalesProductBinding) ViewDataBinding.bind(null, view, 2131559355);
	}

	protected SalesProductListModel mProductListModel;

	public SalesProductListModel getProductListModel() {
	    return productListModel;
	}

	/**
	 * Implementations store the model, mark it dirty and request a rebind.
	 */
	public abstract void setProductListModel(SalesProductListModel productListModel);


	/** The binding flags a row of this layout is inflated with (SelectSalesProductAdapter): none. */
	public static final int DEFAULT_FLAG = 0;
}
