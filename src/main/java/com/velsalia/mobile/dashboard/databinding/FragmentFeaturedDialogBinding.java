/*
 * Declares the binding type for a layout with two buttons and an image view held in final fields,
 * passing no observed fields to ViewDataBinding. bind() hands an inflated view and the layout id
 * to ViewDataBinding.bind and casts the result to this type.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class FragmentFeaturedDialogBinding extends ViewDataBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final AppCompatImageView imageView;

    public FragmentFeaturedDialogBinding(Object _bindingComponent, View _root, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageView = imageView;
    }

    public static FragmentFeaturedDialogBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentFeaturedDialogBinding) ViewDataBinding.bind(null, view, 2131558893);
    }
}
