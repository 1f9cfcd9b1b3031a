/*
 * Declares the typed view holder for the customer tax section. It holds a title, three basic input
 * fields, an info icon, label and value texts, a group and the CustomerInputViewModel. The
 * constructor only stores the views passed in, in the order title, name input, code input, tax id
 * input, icon, label, value, group; the three inputs share one type, so a swapped argument still
 * compiles. A subclass implements setViewModel, and getViewModel returns the public viewModel
 * field.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputFieldBasicNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class SectionCustomerTaxBinding extends ViewDataBinding {

    public final InputFieldBasicNewUi codeInput;
    public final AppCompatImageView infoIcon;
    public final AppCompatTextView labelText;
    public final InputFieldBasicNewUi nameInput;
    public final Group taxGroup;
    public final InputFieldBasicNewUi taxIdInput;
    public final AppCompatTextView title;
    public CustomerInputViewModel viewModel;
    public final AppCompatTextView valueText;

    public SectionCustomerTaxBinding(Object obj, View view, AppCompatTextView appCompatTextView, InputFieldBasicNewUi inputFieldBasicNewUi, InputFieldBasicNewUi inputFieldBasicNewUi2, InputFieldBasicNewUi inputFieldBasicNewUi3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Group group) {
        // 7 is the number of observable field slots available to a subclass through the base
        // class.
        super(obj, view, 7);
        this.title = appCompatTextView;
        this.nameInput = inputFieldBasicNewUi;
        this.codeInput = inputFieldBasicNewUi2;
        this.taxIdInput = inputFieldBasicNewUi3;
        this.infoIcon = appCompatImageView;
        this.labelText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.taxGroup = group;
    }

    public static SectionCustomerTaxBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes 2131559533 as the layout id; the cast assumes the view was inflated from that
        // layout.
        return (SectionCustomerTaxBinding) ViewDataBinding.bind(null, view, 2131559533);
    }

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel customerInputViewModel);
}
