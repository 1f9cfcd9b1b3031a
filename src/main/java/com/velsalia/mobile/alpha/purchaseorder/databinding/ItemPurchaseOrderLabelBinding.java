/*
 * Declares a label row binding with a container and a label text view and no bound variables; it
 * offers only bind, not inflate.
 */
package com.velsalia.mobile.alpha.purchaseorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ItemPurchaseOrderLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final AppCompatTextView labelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the root first and the binding component last, the reverse of the ViewDataBinding
     * constructor it calls, and reserves no observed field slots.
     */
    public ItemPurchaseOrderLabelBinding(View _root, AppCompatTextView labelText, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.labelText = labelText;
    }

    public static ItemPurchaseOrderLabelBinding bind(View view) {
        // Reads the shared data binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (ItemPurchaseOrderLabelBinding) ViewDataBinding.bind(null, view, 2131559272);
    }
}
