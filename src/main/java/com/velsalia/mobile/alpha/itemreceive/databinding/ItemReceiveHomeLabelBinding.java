/*
 * Declares a binding with no variables. It holds only a label text view and a row
 * ConstraintLayout, and offers static bind and inflate methods that resolve through
 * ViewDataBinding with this layout's id.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemReceiveHomeLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView labelView;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from the other bindings here: the root view comes first and the
     * binding component comes last.
     */
    public ItemReceiveHomeLabelBinding(View _root, AppCompatTextView labelView, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);

        this.labelView = labelView;
        this.rootLayout = rootLayout;
    }

    public static ItemReceiveHomeLabelBinding bind(View view){
        // ensures the shared binding mapper is initialised
        DataBinderMapperImpl mapper = c_2.a;
        // Binds an inflated view with no binding component and casts the binding found for this
        // layout id.
        return (ItemReceiveHomeLabelBinding) ViewDataBinding.bind(null, view, 2131559302);
    }

    public static ItemReceiveHomeLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates this layout, attaching it to parent only when attachToParent is true.
        return (ItemReceiveHomeLabelBinding) ViewDataBinding.inflateInternal(inflater, 2131559302, parent, attachToParent, null);
    }
}
