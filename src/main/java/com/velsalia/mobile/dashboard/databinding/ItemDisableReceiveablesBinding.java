/*
 * Base binding for a receivables card with a title view, a value view and a card container. It
 * also holds a plain text string that a subclass writes into the views. bind attaches the binding
 * to an existing view by its layout id.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemDisableReceiveablesBinding extends ViewDataBinding {
    public final CardView cardView;
    /**
     * Written by the subclass's setVariable for id 19 and read by executeBindings.
     */
    public String text;
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;

    /**
     * Unlike the other bindings, the View comes first and the component object last. Callers must
     * follow this order.
     */
    public ItemDisableReceiveablesBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CardView cardView, Object obj) {
        // Zero means no observable fields are tracked.
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.valueView = appCompatTextView2;
        this.cardView = cardView;
    }

    public static ItemDisableReceiveablesBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Passes null as the component, matching the other bindings.
        return (ItemDisableReceiveablesBinding) ViewDataBinding.bind(null, view, 2131559125);
    }
}
