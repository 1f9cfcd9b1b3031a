/*
 * Holds the error popup's confirm button, icon, message and title views for a layout that binds no
 * variables. bind resolves a binding for a root view through the layout's resource ID.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class PopupErrorBinding extends ViewDataBinding {


    public final AppCompatButton confirmButton;

    public final ImageView iconView;

    public final TextView messageView;

    public final TextView titleView;

    public PopupErrorBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton,
                             ImageView iconView, TextView messageView, TextView titleView) {
        // There are zero local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, 0);

        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;

    }
    public static PopupErrorBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        // The binding that is found is cast unchecked to this type.
        return (PopupErrorBinding) ViewDataBinding.bind(null, root, 2131559511);
    }
}
