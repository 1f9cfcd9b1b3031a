/*
 * Abstract binding for an overview layout that exposes only its inner constraint layout. bind
 * attaches it to an existing view using the layout id, with no binding component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemSalesOverviewBinding extends ViewDataBinding {

	public final ConstraintLayout overviewLayout;

	public ItemSalesOverviewBinding(Object bindingComponent, View root
		, ConstraintLayout overviewLayout
		) {
		// No observable fields are tracked for this layout.
		super(bindingComponent, root, 0);
		this.overviewLayout = overviewLayout;
	}

	public static ItemSalesOverviewBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesOverviewBinding) ViewDataBinding.bind(null, view, 2131559340);
	}

}
