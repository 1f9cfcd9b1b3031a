/*
 * Declares the binding type for the product search app bar, exposing its back button, clear
 * button, container and search input as non-null fields set once in the constructor.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

public abstract class AppbarProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatEditText searchInput;

    public AppbarProductSearchBinding(Object _bindingComponent, View _root, AppCompatImageButton backButton, AppCompatImageButton clearButton,
                                         ConstraintLayout container, AppCompatEditText searchInput) {
        // The final argument is the number of observable slots; 0 means this binding watches no
        // LiveData or observables.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.container = container;
        this.searchInput = searchInput;
    }

    @NonNull
    public static AppbarProductSearchBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.mapper;
        // Binds an already inflated view by handing it and the fixed id to ViewDataBinding.bind
        // and casting the result.
        return (AppbarProductSearchBinding)ViewDataBinding.bind(null, view, 2131558670);
    }
}
