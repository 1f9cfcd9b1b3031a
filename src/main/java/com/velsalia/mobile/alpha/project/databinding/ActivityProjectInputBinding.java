/*
 * Declares the binding for the project input screen: it holds final references to the submit
 * button, drop selects, input fields, title and app bar, which a concrete subclass passes in once
 * through the constructor. It also holds the ProjectInputViewModel, which subclasses apply through
 * setViewModel. bind attaches a binding to a view that was already inflated from
 * activity_project_input.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.databinding.internal.BindingMapperHolder;

import app.projectinput.ProjectInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputfieldAddressNewUi;

import app.databinding.internal.DataBindingUtil;

public abstract class ActivityProjectInputBinding extends ViewDataBinding {

    public ProjectInputViewModel viewModel;

    public final AppCompatButton submitButton;
    public final DropSelectBasicNewUi typeDropSelect;
    public final InputFieldOutline inputFieldOutline;
    public final InputfieldAddressNewUi addressInputField;
    public final InputFieldBasicNewUi nameInputField;
    public final DropSelectDoubleNewUi dropSelectDouble;
    public final InputFieldBasicNewUi emailInputField;
    public final InputFieldBasicNewUi codeInputField;
    public final DropSelectBasicNewUi statusDropSelect;
    public final InputFieldBasicNewUi noteInputField;
    public final AppCompatTextView titleText;
    public final AppBarBasic appBar;

    public ActivityProjectInputBinding(Object _bindingComponent, View _root, AppCompatButton button, DropSelectBasicNewUi dropSelectBasicNewUi, InputFieldOutline inputFieldOutline, InputfieldAddressNewUi inputfieldAddressNewUi, InputFieldBasicNewUi inputFieldBasicNewUi, DropSelectDoubleNewUi dropSelectDoubleNewUi, InputFieldBasicNewUi inputFieldBasicNewUi1, InputFieldBasicNewUi inputFieldBasicNewUi2, DropSelectBasicNewUi dropSelectBasicNewUi1, InputFieldBasicNewUi inputFieldBasicNewUi3, AppCompatTextView appCompatTextView, AppBarBasic appBar) {
        // The third argument reserves 15 local observable slots for the subclass's registrations.
        super(_bindingComponent, _root, 15);
        this.submitButton = button;
        this.typeDropSelect = dropSelectBasicNewUi;
        this.inputFieldOutline = inputFieldOutline;
        this.addressInputField = inputfieldAddressNewUi;
        this.nameInputField = inputFieldBasicNewUi;
        this.dropSelectDouble = dropSelectDoubleNewUi;
        this.emailInputField = inputFieldBasicNewUi1;
        this.codeInputField = inputFieldBasicNewUi2;
        this.statusDropSelect = dropSelectBasicNewUi1;
        this.noteInputField = inputFieldBasicNewUi3;
        this.titleText = appCompatTextView;
        this.appBar = appBar;
    }

    /**
     * Backs getViewModel; only subclasses assign it, through their setViewModel.
     */
    protected ProjectInputViewModel mViewModel;

    public ProjectInputViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProjectInputViewModel viewModel);


    public static ActivityProjectInputBinding bind(View view) {
        // touching the mapper makes sure the binding util is initialised
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The layout id selects which binding class is created for the view, and the cast requires
        // that class to extend this one.
        return (ActivityProjectInputBinding) ViewDataBinding.bind(null, view, R.layout.activity_project_input);
    }
}
