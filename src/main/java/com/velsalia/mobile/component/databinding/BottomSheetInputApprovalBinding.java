/*
 * Base binding type for a layout with a confirm button, check box, header and outlined input
 * field, bound to an InputApprovalViewModel through the abstract setViewModel. It reserves two
 * observable local fields for the subclass. Its bind entry point casts the result of
 * ViewDataBinding.bind for this layout's numeric id.
 */
package com.velsalia.mobile.component.databinding;

import approval.InputApprovalViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;

import app.databinding.internal.BindingMapperHolder;

public abstract class BottomSheetInputApprovalBinding extends ViewDataBinding {
    public final AppCompatButton confirmButton;
    public final HeaderBasic header;
    public final AppCompatCheckBox checkBox;
    public InputApprovalViewModel viewModel;
    public final InputFieldOutline inputField;


    public BottomSheetInputApprovalBinding(Object _bindingComponent, View _root, AppCompatButton confirmButton, AppCompatCheckBox checkBox, HeaderBasic header, InputFieldOutline inputField) {
        // The 2 sizes the table of observable slots the subclass may register the view model's
        // values into.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.header = header;
        this.inputField = inputField;
    }

    public static BottomSheetInputApprovalBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized before binding.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (BottomSheetInputApprovalBinding) ViewDataBinding.bind(null, view, 2131558744);
    }

    protected InputApprovalViewModel mViewModel;

    public InputApprovalViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(InputApprovalViewModel viewModel);
}
