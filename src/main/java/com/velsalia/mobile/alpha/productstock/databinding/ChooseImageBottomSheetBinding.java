/*
 * Holds the header and two text views of an image-choice bottom sheet, which has no bound
 * variables. bind turns an inflated view into the generated subclass.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.HeaderBasic;

public abstract class ChooseImageBottomSheetBinding extends ViewDataBinding {
    public final HeaderBasic header;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;

    public ChooseImageBottomSheetBinding(Object bindingComponent, View root, HeaderBasic header,
            AppCompatTextView titleText, AppCompatTextView actionText) {
        // Zero observed slots, since this binding has no LiveData or variables.
        super(bindingComponent, root, 0);
        this.header = header;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    public static ChooseImageBottomSheetBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // The layout id tells the library which generated binding to build for this view.
        return (ChooseImageBottomSheetBinding) ViewDataBinding.bind(null, view, 2131558834);
    }
}
