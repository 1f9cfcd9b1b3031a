/*
 * Base binding type exposing a DigitKeyboard and a TextView from its layout. Its bind method casts
 * the result of ViewDataBinding.bind for this layout's numeric id, and it registers zero
 * observable local fields.
 */
package com.velsalia.mobile.component.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DigitKeyboard;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetDigitKeyboardBinding extends ViewDataBinding {
    public BottomSheetDigitKeyboardBinding(Object _bindingComponent, View _root, DigitKeyboard keyboard, TextView display) {
        super(_bindingComponent, _root, 0);
        this.keyboard = keyboard;
        this.display = display;
    }

    public static BottomSheetDigitKeyboardBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetDigitKeyboardBinding) ViewDataBinding.bind(null, view, 2131558714);
    }

    /**
     * Both fields are final and assigned in the constructor, so each binding keeps the views it
     * was built with.
     */
    public final TextView display;
    public final DigitKeyboard keyboard;
}
