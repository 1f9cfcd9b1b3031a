/*
 * Abstract binding with no views or variables of its own, which only turns an inflated view into a
 * binding through ViewDataBinding.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class FragmentOtherAttachmentsBinding extends ViewDataBinding {

    /**
     * The local field count arrives first here but goes last to the superclass constructor.
     */
    public FragmentOtherAttachmentsBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentOtherAttachmentsBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (FragmentOtherAttachmentsBinding) ViewDataBinding.bind(null, view, 2131558902);
    }
}
