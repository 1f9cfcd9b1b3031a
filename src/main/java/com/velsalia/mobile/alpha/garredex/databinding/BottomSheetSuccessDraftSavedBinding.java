/*
 * Declares the data-binding class for a bottom sheet with an icon, a primary and a secondary
 * button, a container and a message text, and no bound variables. bind wraps a view that is
 * already inflated, while inflate builds the layout from a LayoutInflater and can attach it to
 * parent; both go through the same layout number.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetSuccessDraftSavedBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatImageView icon;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ConstraintLayout container;
    public final AppCompatTextView messageText;

    /**
     * The binding component comes first and the root view second, the reverse of
     * BottomSheetBrabeDexDetailStockBinding.
     */
    public BottomSheetSuccessDraftSavedBinding(Object _bindingComponent, View _root, AppCompatImageView icon, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container, AppCompatTextView messageText) {
        // Zero is the count of local observable fields, so nothing in this binding is observed for
        // changes.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.messageText = messageText;
    }

    public static BottomSheetSuccessDraftSavedBinding bind(View view) {
        // Reading the default mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetSuccessDraftSavedBinding) ViewDataBinding.bind(null, view, 2131558819);
    }

    public static BottomSheetSuccessDraftSavedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = c_2.a;
        // The null last argument means no binding component, as in bind; when attachToParent is
        // false the returned root is not added to parent.
        return (BottomSheetSuccessDraftSavedBinding) ViewDataBinding.inflateInternal(inflater, 2131558819, parent, attachToParent, null);
    }
}
