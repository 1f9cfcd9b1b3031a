/*
 * Holds the scope-error popup's confirm button, icon and message views for a layout with no
 * variables. bind resolves a binding for a root view by the layout's resource ID.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class PopupScopeErrorBinding extends ViewDataBinding {


    public final AppCompatButton confirmButton;

    public final ImageView iconView;

    public final TextView messageView;

    public PopupScopeErrorBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton,
                                  ImageView iconView, TextView messageView) {
        // There are zero local fields, because nothing here is observed.
        super(_bindingComponent, _root, 0);

        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.messageView = messageView;

    }
    public static PopupScopeErrorBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        // The binding that is found is cast unchecked to this type.
        return (PopupScopeErrorBinding) ViewDataBinding.bind(null, root, 2131559514);
    }
}
