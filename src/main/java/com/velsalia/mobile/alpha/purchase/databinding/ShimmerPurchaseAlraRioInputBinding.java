/*
 * Abstract data-binding base for a shimmer layout that holds one nullable Boolean, mReceiveInput;
 * a subclass supplies the setter and the view updates.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class ShimmerPurchaseAlraRioInputBinding extends ViewDataBinding {
    public java.lang.Boolean mReceiveInput;

    public ShimmerPurchaseAlraRioInputBinding(int _localFieldCount, View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public java.lang.Boolean getReceiveInput() {
        return mReceiveInput;
    }

    public abstract void setReceiveInput(java.lang.Boolean ReceiveInput);


    public static ShimmerPurchaseAlraRioInputBinding bind(View view) {
        // reading the mapper makes sure it is set up before binding
        DataBinderMapperImpl mapper = c_2.a;
        // The result is cast to this type, so the view must come from a layout whose generated
        // binding extends this class, or a ClassCastException is thrown.
        return (ShimmerPurchaseAlraRioInputBinding) ViewDataBinding.bind(null, view, 2131559584);
    }
}
