/*
 * Base binding for a cost list row made of a label text, a value text and a divider view, holding
 * the CostModel that a subclass binds. bind wraps an existing row, and inflate creates a new one.
 */
package com.velsalia.mobile.alpha.report.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.domain.model.report.CostModel;

import app.databinding.internal.c_2;

public abstract class ItemListCostBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;
    public final TextView labelView;
    public final TextView valueView;
    public final View divider;
    /**
     * Set it through setCost so a rebind is requested. No observable slots are reserved, so
     * changes inside the model go unseen until it is set again.
     */
    public CostModel mCost;

    public ItemListCostBinding(Object _bindingComponent, View _root,
                                  TextView labelView, TextView valueView,
                                  View divider) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
        this.divider = divider;
    }

    public CostModel getCost() {
        return mCost;
    }

    public abstract void setCost(CostModel cost);
    public static ItemListCostBinding bind(View v) {
        // reading the mapper makes sure its holder class is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Looks up the binding for an existing view by the layout id shown.
        return (ItemListCostBinding) ViewDataBinding.bind(null, v, 2131559171);
      }

    public static ItemListCostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters, and the
        // caller adds the view itself.
        return (ItemListCostBinding) ViewDataBinding.inflateInternal(inflater, 2131559171, root, attachToRoot, null);
    }
}
