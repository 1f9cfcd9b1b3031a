/*
 * Declares a binding with a subtitle, a status text and a header, and no bound variables or
 * observer slots.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class BottomSheetBrabeDexDetailOtherBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleText;
    public final AppCompatTextView statusText;
    public final HeaderBasic headerView;

    /**
     * Takes the view first and the tag object last, unlike the other bindings here, and hands both
     * to ViewDataBinding with zero observer slots.
     */
    public BottomSheetBrabeDexDetailOtherBinding(View view, AppCompatTextView subtitleText, AppCompatTextView statusText,
                                                     HeaderBasic headerView, Object obj) {
        super(obj, view, 0);
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.headerView = headerView;
    }

    /**
     * Binds a view already inflated from this layout through the data binding mapper.
     */
    public static BottomSheetBrabeDexDetailOtherBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BottomSheetBrabeDexDetailOtherBinding) ViewDataBinding.bind(null, view, 2131558760);
    }
}
