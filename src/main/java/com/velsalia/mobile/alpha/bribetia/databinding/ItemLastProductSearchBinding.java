/*
 * Abstract binding for a recent-search row: an icon, a label and the display string. Only a bind
 * factory exists here; setDisplayText is left to the subclass, which stores the string and
 * requests a rebind, and getDisplayText returns the stored field.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemLastProductSearchBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public String mDisplayText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemLastProductSearchBinding(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView labelView) {
        // Zero observable fields: the label changes only through setDisplayText or invalidation.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static ItemLastProductSearchBinding bind(View view) {
        // Reads the shared binder mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemLastProductSearchBinding) ViewDataBinding.bind(null, view, 2131559156);
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public abstract void setDisplayText(String displayText);
}
