/*
 * Abstract binding for a two-line list row with an icon, holding the ListTwoLineWithIcon view and
 * a CostModel read through getModel and written through the abstract setModel. bind and inflate
 * build it through ViewDataBinding for the same layout id, and no observable fields are
 * registered.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

import app.databinding.internal.c_2;

public abstract class ItemChildCostBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final ListTwoLineWithIcon listItem;

    public CostModel model;

    public ItemChildCostBinding(Object _bindingComponent, View _root,
            ListTwoLineWithIcon listItem) {
        super(_bindingComponent, _root, 0);
        this.listItem = listItem;
    }

    /**
     * getModel returns the public model field, not this one, so the value has to be written to
     * model for getModel to see it.
     */
    protected CostModel mModel;

    public CostModel getModel() {
        return model;
    }

    public abstract void setModel(CostModel model);

    public static ItemChildCostBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemChildCostBinding) ViewDataBinding.bind(null, view, 2131559100);
    }

    public static ItemChildCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates under root with no binding component; with attachToRoot false the row only
        // takes root's layout parameters.
        return (ItemChildCostBinding) ViewDataBinding.inflateInternal(inflater, 2131559100, root, attachToRoot, null);
    }
}
