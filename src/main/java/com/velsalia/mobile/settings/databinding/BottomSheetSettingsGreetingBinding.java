/*
 * Abstract binding for a settings greeting bottom sheet that exposes its header and list views as
 * fields. The super call passes 0 because it observes no data.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class BottomSheetSettingsGreetingBinding extends ViewDataBinding {
    public final HeaderBasic headerBasic;
    public final RecyclerView recyclerView;

    public BottomSheetSettingsGreetingBinding(Object bindingComponent, View view, HeaderBasic headerBasic,
            RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.headerBasic = headerBasic;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetSettingsGreetingBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        // Binds an already inflated view for the layout id given here and casts the result to this
        // type.
        return (BottomSheetSettingsGreetingBinding) ViewDataBinding.bind(null, view, 2131558811);
    }
}
