/*
 * Abstract binding for a layout that holds a label text view inside a constraint layout. bind
 * attaches it to an existing view, and the two inflate overloads create the layout. All three use
 * the same layout id and pass no binding component.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemSalesLabelSalesInvoiceBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final AppCompatTextView labelView;

	public final ConstraintLayout rootLayout;

	public ItemSalesLabelSalesInvoiceBinding(View root, AppCompatTextView labelView, ConstraintLayout rootLayout
		, Object bindingComponent
		) {
		// The last argument is zero because no local observable fields are tracked.
		super(bindingComponent, root, 0);
		this.labelView = labelView;
		this.rootLayout = rootLayout;
	}

	public static ItemSalesLabelSalesInvoiceBinding bind(View view) {
		// loads the class holding the mapper before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesLabelSalesInvoiceBinding) ViewDataBinding.bind(null, view, 2131559322);
	}

    public static ItemSalesLabelSalesInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSalesLabelSalesInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131559322, root, attachToRoot, null);
    }

    public static ItemSalesLabelSalesInvoiceBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot set to false, the inflated view is returned
        // unattached, and the caller must add it to a parent itself.
        return (ItemSalesLabelSalesInvoiceBinding) ViewDataBinding.inflateInternal(inflater, 2131559322, null, false, null);
    }
}
