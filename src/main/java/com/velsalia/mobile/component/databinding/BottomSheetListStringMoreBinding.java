/*
 * Base binding type with no view fields of its own. Its constructor takes the observable local
 * field count first and forwards the arguments to ViewDataBinding in that library's order. bind
 * casts the result of ViewDataBinding.bind for this layout's numeric id.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetListStringMoreBinding extends ViewDataBinding {
    public BottomSheetListStringMoreBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BottomSheetListStringMoreBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetListStringMoreBinding) ViewDataBinding.bind(null, view, 2131558751);
    }
}
