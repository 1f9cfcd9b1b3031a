/*
 * Abstract binding for a bottom sheet that asks for an approval reason. It exposes an action
 * button, a basic header and an outlined input field, and has no view model.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;

import app.databinding.internal.c_2;

public abstract class BottomSheetReasoningApproveInputBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final HeaderBasic header;
    public final InputFieldOutline inputField;
    
    public static BottomSheetReasoningApproveInputBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetReasoningApproveInputBinding) ViewDataBinding.bind(null, view, 2131558798);
    }
    
    /**
     * All three views are fixed at construction, and the zero passed to super reserves no
     * observed-data slots.
     */
    public BottomSheetReasoningApproveInputBinding(final Object bindingComponent, final View view, final AppCompatButton button, final HeaderBasic header, final InputFieldOutline inputField) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.header = header;
        this.inputField = inputField;
    }
}
