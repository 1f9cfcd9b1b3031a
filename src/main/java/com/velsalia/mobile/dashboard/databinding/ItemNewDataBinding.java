/*
 * Base binding for a tile that holds a text view, an image view and a Menu. getItem returns the
 * item field, which the subclass's setItem writes, and bind attaches the binding to an existing
 * view by its layout id.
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
 * Same shape as the dashboard menu binding, with text and image views for a Menu item.
 */
public abstract class ItemNewDataBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final AppCompatImageView imageView;
    /**
     * Read by executeBindings in the subclass. Assigning it directly sets no dirty bit and
     * requests no rebind.
     */
    public Menu item;
    public final AppCompatTextView textView;

    /**
     * The text view comes before the image view in the arguments, the reverse of the field order.
     */
    public ItemNewDataBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.textView = appCompatTextView;
        this.imageView = appCompatImageView;
    }

    public static ItemNewDataBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // The id selects the layout for this binding class.
        return (ItemNewDataBinding) ViewDataBinding.bind(null, view, 2131559190);
    }

    /**
     * getItem reads item, not this field.
     */
    protected Menu mItem;

    public Menu getItem() {
        return item;
    }

    /**
     * Implementations must store the Menu, set a dirty bit and request a rebind.
     */
    public abstract void setItem(Menu menu);
}
