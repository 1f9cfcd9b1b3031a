/*
 * Base binding for a menu tile. It holds a title text view, an icon view and the Menu being shown.
 * getItem returns the public item field, which the subclass's setItem writes before it requests a
 * rebind, so callers see the newly set Menu at once.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import dashboard.Menu;

/**
 * Binding for a dashboard menu tile. Its title comes from Menu.title.
 */
public abstract class ItemDashboardMenuBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView iconView;
    /**
     * Written by setItem in the subclass and read by executeBindings. Code that assigns it
     * directly sets no dirty bit and schedules no rebind.
     */
    public Menu item;
    public final AppCompatTextView titleView;

    /**
     * The title view comes before the icon view here, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ItemDashboardMenuBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
    }

    public static ItemDashboardMenuBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The id here selects the layout this binding class is matched against.
        return (ItemDashboardMenuBinding) ViewDataBinding.bind(null, view, 2131559107);
    }

    protected Menu mItem;

    /**
     * Returns item, the field that setItem writes, and not mItem.
     */
    public Menu getItem() {
        return item;
    }

    /**
     * Implementations must store the Menu, mark it dirty and request a rebind so the title
     * refreshes.
     */
    public abstract void setItem(Menu menu);
}
