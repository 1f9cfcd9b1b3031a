/*
 * Holds the header and the title and subtitle text views of a bottom sheet layout that has no
 * binding variables, and the constructor reserves no observed local fields. bind fetches the
 * binding for a given view with this layout's fixed id and casts it to this type.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingmapper.BinderMapperHolder;

public abstract class BottomSheetOtherBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public BottomSheetOtherBinding(Object _bindingComponent, View _root, HeaderBasic header, AppCompatTextView subtitleText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static BottomSheetOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (BottomSheetOtherBinding) ViewDataBinding.bind(null, view, 2131558763);
    }
}
