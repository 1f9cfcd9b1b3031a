/*
 * Declares the typed view holder for the ship address section. It holds an action button, title
 * text, agreement check box, address input, address group and the CustomerInputViewModel. The
 * constructor only stores the views passed in, in the order button, title, check box, address
 * input, group, so callers must keep that order. A subclass implements setViewModel, and
 * getViewModel returns the public viewModel field.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputfieldAddressNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class SectionCustomerShipAddressBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final AppCompatCheckBox agreeCheckBox;
    public final Group addressGroup;
    public final InputfieldAddressNewUi addressInput;
    public final AppCompatTextView titleText;
    public CustomerInputViewModel viewModel;

    public SectionCustomerShipAddressBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatCheckBox appCompatCheckBox, InputfieldAddressNewUi inputfieldAddressNewUi, Group group) {
        // 7 is the number of observable field slots available to a subclass through the base
        // class.
        super(obj, view, 7);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.agreeCheckBox = appCompatCheckBox;
        this.addressInput = inputfieldAddressNewUi;
        this.addressGroup = group;
    }

    public static SectionCustomerShipAddressBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes 2131559532 as the layout id; the cast assumes the view was inflated from that
        // layout.
        return (SectionCustomerShipAddressBinding) ViewDataBinding.bind(null, view, 2131559532);
    }

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel customerInputViewModel);
}
