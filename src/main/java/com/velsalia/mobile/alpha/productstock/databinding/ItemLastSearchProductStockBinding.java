/*
 * Abstract data-binding holder for a recent-search row with an icon, a container and a text view,
 * bound to a query string. inflate builds a new row from a fixed layout id, and bind wraps an
 * existing view. getQuery returns the public query field, and
 * ItemLastSearchProductStockBindingImpl implements setQuery by writing that field and scheduling a
 * rebind.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ItemLastSearchProductStockBinding extends ViewDataBinding {
    public static final int defaultId;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final AppCompatTextView text;
    public String query;

    static {
        defaultId = 0;
    }

    /**
     * The views arrive as icon, container, text, and the subclass constructor forwards them in the
     * same order.
     */
    public ItemLastSearchProductStockBinding(Object obj, View view, ImageView iconView, ConstraintLayout container, AppCompatTextView text) {
        super(obj, view, 0);
        this.iconView = iconView;
        this.container = container;
        this.text = text;
    }

    public static ItemLastSearchProductStockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is forwarded unchanged to the inflater.
        return (ItemLastSearchProductStockBinding) ViewDataBinding.inflateInternal(inflater, 2131559165, root, attachToRoot, null);
    }

    public static ItemLastSearchProductStockBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ItemLastSearchProductStockBinding) ViewDataBinding.bind(null, view, 2131559165);
    }

    protected String mQuery;

    public String getQuery() {
        return query;
    }

    public abstract void setQuery(String str);
}
