/*
 * Base binding for the no-access popup, with no view fields; bind looks the binding up by the
 * layout's resource ID and casts it.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class PopupNoAccessBinding extends ViewDataBinding {

    /**
     * The parameters come in a different order from the super constructor, which takes the
     * component, then the root, then the field count.
     */
    public PopupNoAccessBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static PopupNoAccessBinding bind(View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (PopupNoAccessBinding) ViewDataBinding.bind(null, root, 2131559513);
    }
}
