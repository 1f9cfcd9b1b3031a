/*
 * Declares the empty-state layout's views and its three variables: a message, a title and a
 * visibility flag. Each variable is set through an abstract setter that EmptyStateBindingImpl
 * implements. bind gets the binding for a root view by the layout's resource ID and casts it.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class EmptyStateBinding extends ViewDataBinding {

    /**
     * The getters return these as last stored, and each stays null until its setter runs.
     */
    public String mMessage;
    public Boolean mVisible;
    public String mTitle;

    public Boolean getVisible() {
        return mVisible;
    }

    public abstract void setVisible(Boolean visible);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(String title);

    public String getMessage() {
        return mMessage;
    }

    public abstract void setMessage(String message);

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView messageView;

    public EmptyStateBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
                             AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView messageView) {
        // There are zero local fields, because none of the variables is observed; only the setters
        // mark the binding dirty.
        super(_bindingComponent, _root, 0);

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;

    }
    public static EmptyStateBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (EmptyStateBinding) ViewDataBinding.bind(null, root, 2131558876);
    }
}
