/*
 * Abstract binding for a serial number row with a one-line list item and a public serialNumber
 * string field. bind attaches it to an existing view using the layout id.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;

import app.databinding.internal.c_2;

public abstract class ItemSerialNumberBinding extends ViewDataBinding {
	public final ListOneLine listItemView;

	public String serialNumber;


	public ItemSerialNumberBinding(Object bindingComponent, View root
		, ListOneLine listItemView
		) {
		// No local observable fields are tracked.
		super(bindingComponent, root, 0);
		this.listItemView = listItemView;
	}

	public static ItemSerialNumberBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSerialNumberBinding) ViewDataBinding.bind(null, view, 2131559358);
	}

}
