/*
 * Holds the header and the image RecyclerView of a bottom sheet layout without binding variables
 * or observed fields. bind fetches the binding for a view with this layout's fixed id and casts it
 * to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetOtherImageBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final RecyclerView imageList;
    public BottomSheetOtherImageBinding(Object _bindingComponent, View _root, HeaderBasic header, RecyclerView imageList) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.imageList = imageList;
    }

    public static BottomSheetOtherImageBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetOtherImageBinding) ViewDataBinding.bind(null, view, 2131558765);
    }
}
