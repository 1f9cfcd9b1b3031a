/*
 * Abstract data-binding holder for one salesman list row. It keeps the row's
 * ListTwoLineWithInitName view and the EmployeeUiModel shown in it, and leaves turning that model
 * into view state to a subclass. Both bind and inflate resolve the same layout id and cast the
 * library's result to this type, so a view from another layout makes the cast fail.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.employee.model.EmployeeUiModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;

import app.databinding.internal.c_2;

public abstract class ItemSalesmanBinding extends ViewDataBinding 
{
	public 
	ItemSalesmanBinding(Object bindingComponent, View root,
			ListTwoLineWithInitName listView) {
		// Zero local fields means the row registers no observable values, so a rebind only follows
		// from the setter or a full invalidation.
		super(bindingComponent, root, 0);
		this.listView = listView;
	}

	public final ListTwoLineWithInitName listView;
	
	public static final int DEFAULT_ID = 0;
	public static ItemSalesmanBinding bind(@NonNull final View view) {
		// reading the mapper makes sure it is initialised before binding
		DataBinderMapperImpl mapper = c_2.a;
		return (ItemSalesmanBinding) ViewDataBinding.bind(null, view, 2131559350);
	}
	
	public EmployeeUiModel salesman;
	protected EmployeeUiModel mSalesman;

	/**
	 * Returns the public salesman field, which the subclass setter writes before it requests a
	 * rebind.
	 */
	public final EmployeeUiModel getSalesman() {
	    return salesman;
	}

	public abstract void setSalesman(@Nullable final EmployeeUiModel salesman);

    public static ItemSalesmanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSalesmanBinding) ViewDataBinding.inflateInternal(inflater, 2131559350, root, attachToRoot, null);
    }
}
