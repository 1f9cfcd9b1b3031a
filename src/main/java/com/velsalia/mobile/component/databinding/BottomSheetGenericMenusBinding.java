/*
 * Base binding type holding a header and a recycler view, with a GenericMenuViewModel variable
 * that the subclass sets through the abstract setMenus. It reserves two observable local fields.
 * Its bind entry point casts the result of ViewDataBinding.bind for this layout's numeric id.
 */
package com.velsalia.mobile.component.databinding;

import app.menu.GenericMenuViewModel;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetGenericMenusBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView recyclerView;
    public GenericMenuViewModel menus;

    public BottomSheetGenericMenusBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView recyclerView) {
        // Two local field slots are reserved for the subclass to register observables from the
        // menus model into.
        super(_bindingComponent, _root, 2);
        this.header = header;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetGenericMenusBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetGenericMenusBinding) ViewDataBinding.bind(null, view, 2131558725);
    }

    protected GenericMenuViewModel mMenus;

    public GenericMenuViewModel getMenus() {
        return mMenus;
    }

    public abstract void setMenus(GenericMenuViewModel menus);
}
