/*
 * Abstract binding for a one-line list row, holding the ListOneLine view and the
 * GenericIdAndNameModel that the subclass writes from variable 74. bind and inflate both build it
 * through ViewDataBinding for the same layout id with no binding component. The constructor
 * registers no observable fields.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.databinding.internal.c_2;

public abstract class ItemCategoryCostBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ListOneLine listItem;

    /**
     * A plain field with no change notification of its own; the subclass sets a dirty bit and
     * requests a rebind after writing it.
     */
    public GenericIdAndNameModel model;

    static {
        DEFAULT_ID = 0;
    }

    public ItemCategoryCostBinding(Object _bindingComponent, View _root,
            ListOneLine listItem) {
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }

    public static ItemCategoryCostBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemCategoryCostBinding) ViewDataBinding.bind(null, view, 2131559096);
    }

    public static ItemCategoryCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates under root with no binding component; with attachToRoot false the row only
        // takes root's layout parameters.
        return (ItemCategoryCostBinding) ViewDataBinding.inflateInternal(inflater, 2131559096, root, attachToRoot, null);
    }
}
