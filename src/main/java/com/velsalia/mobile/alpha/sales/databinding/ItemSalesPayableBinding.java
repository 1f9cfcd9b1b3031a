/*
 * Abstract binding for a payable row made of a checked-box list item and its constraint layout. It
 * is reached either by bind on an existing view or by inflating the layout id through one of two
 * overloads, and none of them passes a binding component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi;

import app.databinding.internal.c_2;

public abstract class ItemSalesPayableBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final ListTwoLineWithCheckedBoxNewUi checkedListItemView;

	public final ConstraintLayout rootLayout;

	public ItemSalesPayableBinding(Object bindingComponent, View root
		, ListTwoLineWithCheckedBoxNewUi checkedListItemView, ConstraintLayout rootLayout
		) {
		// No local observable fields are registered.
		super(bindingComponent, root, 0);
		this.checkedListItemView = checkedListItemView;
		this.rootLayout = rootLayout;
	}

	public static ItemSalesPayableBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesPayableBinding) ViewDataBinding.bind(null, view, 2131559342);
	}

    public static ItemSalesPayableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root supplies
        // only layout parameters.
        return (ItemSalesPayableBinding) ViewDataBinding.inflateInternal(inflater, 2131559342, root, attachToRoot, null);
    }

    public static ItemSalesPayableBinding inflate(LayoutInflater inflater) {
        // Passing no parent returns a detached view that has no parent layout parameters.
        return (ItemSalesPayableBinding) ViewDataBinding.inflateInternal(inflater, 2131559342, null, false, null);
    }
}
