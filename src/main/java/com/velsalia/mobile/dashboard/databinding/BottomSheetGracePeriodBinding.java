/*
 * Declares the binding type for a layout with two buttons, a container, a header and two text
 * views, each kept in a final field for callers to use directly. The super call passes 0 observed
 * fields, so no LiveData or observable changes are tracked. bind() attaches to an existing view by
 * handing the view and layout id to ViewDataBinding.bind and casting the result.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class BottomSheetGracePeriodBinding extends ViewDataBinding {
    public final AppCompatButton buttonPrimary;
    public final AppCompatButton buttonSecondary;
    public final ConstraintLayout layoutContainer;
    public final HeaderBasic header;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;

    /**
     * Callers must pass the six views in exactly this order, because each argument is stored under
     * the field of the same position.
     */
    public BottomSheetGracePeriodBinding(Object _bindingComponent, View _root, AppCompatButton buttonPrimary, AppCompatButton buttonSecondary, ConstraintLayout layoutContainer, HeaderBasic header, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(_bindingComponent, _root, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutContainer = layoutContainer;
        this.header = header;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public static BottomSheetGracePeriodBinding bind(View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetGracePeriodBinding) ViewDataBinding.bind(null, view, 2131558726);
    }
}
