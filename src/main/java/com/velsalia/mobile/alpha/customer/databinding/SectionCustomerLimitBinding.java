/*
 * Declares the typed view holder for the customer limit section. It holds a title, two check
 * boxes, lower and upper price inputs, a group, and the CustomerInputViewModel the layout binds
 * to. The constructor only stores the views passed in, in the order title, first check box, second
 * check box, lower input, upper input, group, so callers must keep that order. A subclass
 * implements setViewModel, and getViewModel returns the public viewModel field.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldPriceNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class SectionCustomerLimitBinding extends ViewDataBinding {

    public CustomerInputViewModel viewModel;
    public final AppCompatCheckBox firstCheckBox;
    public final InputFieldPriceNewUi lowerLimitInput;
    public final Group limitGroup;
    public final AppCompatCheckBox secondCheckBox;
    public final AppCompatTextView title;
    public final InputFieldPriceNewUi upperLimitInput;

    public SectionCustomerLimitBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, InputFieldPriceNewUi inputFieldPriceNewUi, InputFieldPriceNewUi inputFieldPriceNewUi2, Group group) {
        // 4 is the number of observable field slots a subclass may register through the base
        // class.
        super(obj, view, 4);
        this.title = appCompatTextView;
        this.firstCheckBox = appCompatCheckBox;
        this.secondCheckBox = appCompatCheckBox2;
        this.lowerLimitInput = inputFieldPriceNewUi;
        this.upperLimitInput = inputFieldPriceNewUi2;
        this.limitGroup = group;
    }

    public static SectionCustomerLimitBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes 2131559530 as the layout id, so the cast assumes the view was inflated from that
        // layout.
        return (SectionCustomerLimitBinding) ViewDataBinding.bind(null, view, 2131559530);
    }

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel customerInputViewModel);
}
