/*
 * Abstract binding for a sales return list row. It holds a one-line list item with an arrow and
 * the bound SalesReturnListModel. getReturnListModel reads the model, and the abstract setter that
 * the implementation provides writes it.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLineContentArrow;
import com.velsalia.mobile.core.repository.sales.model.SalesReturnListModel;

import app.databinding.internal.c_2;

public abstract class ItemSalesReturnInvoiceBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final ListOneLineContentArrow listItemView;

	/**
	 * The implementation fills this field and reads it when binding, and getReturnListModel
	 * returns it.
	 */
	public SalesReturnListModel returnListModel;


	public ItemSalesReturnInvoiceBinding(Object bindingComponent, View root
		, ListOneLineContentArrow listItemView
		) {
		super(bindingComponent, root, 0);
		this.listItemView = listItemView;
	}

	public static ItemSalesReturnInvoiceBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesReturnInvoiceBinding) ViewDataBinding.bind(null, view, 2131559346);
	}

	protected SalesReturnListModel mReturnListModel;

	public SalesReturnListModel getReturnListModel() {
	    return returnListModel;
	}

	/**
	 * Implementations store the model, mark it dirty and request a rebind.
	 */
	public abstract void setReturnListModel(SalesReturnListModel returnListModel);

    public static ItemSalesReturnInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout id into root, attaching the view only when attachToRoot is true.
        return (ItemSalesReturnInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131559346, root, attachToRoot, null);
    }
}
