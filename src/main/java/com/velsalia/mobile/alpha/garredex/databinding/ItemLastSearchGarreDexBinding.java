/*
 * Declares the data-binding class for a row with an icon and a label, bound to a single String.
 * setText is left to the concrete subclass, and bind wraps a view that is already inflated.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLastSearchGarreDexBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public String text;

    public ItemLastSearchGarreDexBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    protected String mText;

    /**
     * Returns the public text field, the one the concrete setText assigns.
     */
    public String getText() {
        return text;
    }

    public abstract void setText(String str);

    public static ItemLastSearchGarreDexBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastSearchGarreDexBinding) ViewDataBinding.bind(null, view, 2131559169);
    }
}
