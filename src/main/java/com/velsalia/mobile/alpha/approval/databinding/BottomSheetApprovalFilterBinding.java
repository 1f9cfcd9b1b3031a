/*
 * Abstract binding for an approval filter bottom sheet. It exposes an action button, a dual
 * drop-select, a header button and three radio buttons as final fields, and holds an
 * ApprovalListViewModel that a subclass applies through setViewModel.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.HeaderNudeButton;

import app.databinding.internal.c_2;

import app.approval.ui2.ApprovalListViewModel;

public abstract class BottomSheetApprovalFilterBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    public final RadioButton firstRadio;
    public final DropSelectDoubleNewUi dropSelect;
    public final HeaderNudeButton headerButton;
    public ApprovalListViewModel viewModel;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    
    public static BottomSheetApprovalFilterBinding bind(final View view) {
        final DataBinderMapperImpl mapper = c_2.a;
        return (BottomSheetApprovalFilterBinding) ViewDataBinding.bind(null, view, 2131558683);
    }
    
    /**
     * The argument order differs from the field order: the three radio buttons come last, after
     * the header button.
     */
    public BottomSheetApprovalFilterBinding(final Object bindingComponent, final View view, final AppCompatButton button, final DropSelectDoubleNewUi dropSelectDoubleNewUi, final HeaderNudeButton headerNudeButton, final RadioButton firstRadio, final RadioButton secondRadio, final RadioButton thirdRadio) {
        // Tells the base class to reserve two local field slots for observed data.
        super(bindingComponent, view, 2);
        this.button = button;
        this.dropSelect = dropSelectDoubleNewUi;
        this.headerButton = headerNudeButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
    
    protected ApprovalListViewModel mViewModel;

    /**
     * Returns whatever was last stored in the public viewModel field, which is null until it is
     * assigned.
     */
    public final ApprovalListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final ApprovalListViewModel viewModel);
}
