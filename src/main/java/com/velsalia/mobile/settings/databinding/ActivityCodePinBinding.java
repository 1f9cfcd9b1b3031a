/*
 * Declares the view fields and view model slot for the code PIN screen's data binding: a switch
 * and a header that a concrete subclass passes in, with setViewModel left to that subclass.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import codepin.CodePinViewModel;

import com.velsalia.mobile.component.HeaderBasic;

import app.databinding.internal.c_2;

public abstract class ActivityCodePinBinding extends ViewDataBinding {
    public CodePinViewModel viewModel;
    public final SwitchCompat pinSwitch;
    public final HeaderBasic header;

    public ActivityCodePinBinding(Object bindingComponent, View root, SwitchCompat pinSwitch, HeaderBasic header) {
        // One observable local field is reserved for the subclass's observers.
        super(bindingComponent, root, 1);
        this.pinSwitch = pinSwitch;
        this.header = header;
    }

    public static ActivityCodePinBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityCodePinBinding) ViewDataBinding.bind(null, view, R.layout.activity_code_pin);
    }

    protected CodePinViewModel mViewModel;

    /**
     * Reads the public viewModel field, which is separate from the protected mViewModel.
     */
    public CodePinViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CodePinViewModel viewModel);
}
