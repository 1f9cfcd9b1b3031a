/*
 * Abstract binding for a detail row: one ListTwoLineWithIcon and the DetailItem it shows, with
 * static bind and inflate that resolve a fixed layout id and cast the generic binding.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.bribetia.model.DetailItem;

import app.databinding.internal.c_2;

public abstract class ItemDetailProductBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    /**
     * The subclass reads this on each rebind and sends nulls to the view while it is unset.
     */
    public DetailItem mDetailItem;
    public final ListTwoLineWithIcon detailView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemDetailProductBinding(Object bindingComponent, View root, ListTwoLineWithIcon detailView) {
        // Zero observable fields: changes inside the item are not watched.
        super(bindingComponent, root, 0);
        this.detailView = detailView;
    }

    public static ItemDetailProductBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemDetailProductBinding) ViewDataBinding.bind(null, view, 2131559124);
    }

    public static ItemDetailProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemDetailProductBinding) ViewDataBinding.inflateInternal(inflater, 2131559124, parent, attachToParent, null);
    }
}
