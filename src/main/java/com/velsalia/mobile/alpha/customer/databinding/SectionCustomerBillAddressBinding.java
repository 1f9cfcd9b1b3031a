/*
 * Declares the typed view holder for the bill address section. It keeps direct references to the
 * section's title, address input, visibility group and tax field, plus the CustomerInputViewModel
 * the layout binds to. The constructor only stores the views it is given.
 * SectionCustomerBillAddressBindingImpl supplies those views from its mapped view array and
 * implements setViewModel, which stores the model in viewModel and schedules a rebind.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import com.velsalia.mobile.component.DropSelectBasicNewUi;
import app.customer.input.CustomerInputViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.InputfieldAddressNewUi;

import bindingmapper.BinderMapperHolder;

public abstract class SectionCustomerBillAddressBinding extends ViewDataBinding {

    public CustomerInputViewModel viewModel;
    public final InputfieldAddressNewUi addressInput;
    public final AppCompatTextView title;
    public final Group visibilityGroup;
    /** The section's tax field, shown greyed while it cannot be changed. */
    public final DropSelectBasicNewUi taxSection;

    public SectionCustomerBillAddressBinding(Object obj, View view, AppCompatTextView appCompatTextView, InputfieldAddressNewUi inputfieldAddressNewUi, Group group, DropSelectBasicNewUi taxSection) {
        // The 6 is the base class's count of observable field slots. The subclass registers one
        // LiveData in each of slots 0 to 5, so this number must grow if another observed value is
        // added.
        super(obj, view, 6);
        this.title = appCompatTextView;
        this.addressInput = inputfieldAddressNewUi;
        this.visibilityGroup = group;
        this.taxSection = taxSection;
    }

    public static SectionCustomerBillAddressBinding bind(View view) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // Passes 2131559529 as the layout id to the data binding mapper, so the cast assumes the
        // view was inflated from that layout.
        return (SectionCustomerBillAddressBinding) ViewDataBinding.bind(null, view, 2131559529);
    }

    protected CustomerInputViewModel mViewModel;

    public CustomerInputViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CustomerInputViewModel customerInputViewModel);
}
