/*
 * Declares the three views of a quotation-processing bottom sheet that callers reach directly, and
 * binds an existing view tree to that layout. It has no bound variables, and the base constructor
 * is given zero observable slots.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class BottomSheetQuotationProcessingBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final HeaderBasic header;

    public BottomSheetQuotationProcessingBinding(View root, AppCompatTextView titleText, AppCompatTextView subtitleText,
            HeaderBasic header, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.header = header;
    }

    /**
     * Resolves the binding for an already inflated view through the layout id, with no binding
     * component.
     */
    public static BottomSheetQuotationProcessingBinding bind(View view) {
        DataBinderMapperImpl mapper = MapperHolder.mapper;
        return (BottomSheetQuotationProcessingBinding) ViewDataBinding.bind(null, view, 2131558797);
    }
}
