/*
 * Abstract binding type for a bottom sheet layout; bind returns the binding ViewDataBinding
 * creates for the root and layout id, cast to this type.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.c_2;

public abstract class BottomSheetPopUpValidationBinding extends ViewDataBinding {

    public static BottomSheetPopUpValidationBinding bind(final View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetPopUpValidationBinding) ViewDataBinding.bind(null, root, 2131558775);
    }

    /**
     * Takes the field count first, unlike ViewDataBinding's own constructor order.
     */
    public BottomSheetPopUpValidationBinding(final int localFieldCount, final View root,
            final Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
