/*
 * Abstract binding for a bottom sheet holding a HeaderNudeButton and a RecyclerView; bind casts
 * the binding ViewDataBinding builds for the given root and layout id to this type.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderNudeButton;

import app.databinding.internal.c_2;

public abstract class BottomSheetPrepaidListBinding extends ViewDataBinding {

    public final HeaderNudeButton button;

    public final RecyclerView list;

    public static BottomSheetPrepaidListBinding bind(final View root) {
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetPrepaidListBinding) ViewDataBinding.bind(null, root, 2131558776);
    }

    public BottomSheetPrepaidListBinding(final Object bindingComponent, final View root,
            final HeaderNudeButton button, final RecyclerView list) {
        // Passes zero observable fields, so subclasses have no observable slots to register.
        super(bindingComponent, root, 0);
        this.button = button;
        this.list = list;
    }
}
