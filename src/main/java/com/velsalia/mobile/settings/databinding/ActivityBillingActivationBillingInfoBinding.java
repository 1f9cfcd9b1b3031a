/*
 * Declares the typed holder for the billing-info layout. It keeps eight view references fixed at
 * construction, a nullable view-model slot, and a static bind entry that casts the library's
 * result. The view-model setter is left to subclasses.
 * ActivityBillingActivationBillingInfoBindingImpl fills the views from the mapped layout and turns
 * the view model's LiveData into view updates.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import billing.activation.BillingActivationViewModel;

import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityBillingActivationBillingInfoBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and by the Impl's executeBindings. The Impl's setViewModel assigns it
     * before marking the binding dirty.
     */
    public BillingActivationViewModel viewModel;
    public final InputFieldAddress addressInput;
    public final InputFieldBasic companyNameInput;
    public final InputFieldBasic emailInput;
    public final InputFieldBasic phoneInput;
    public final InputFieldBasic vatNumberInput;
    public final AppCompatRadioButton radioCompany;
    public final AppCompatRadioButton radioPerson;
    public final AppCompatTextView titleText;

    public ActivityBillingActivationBillingInfoBinding(Object bindingComponent, View view, InputFieldAddress addressInput, InputFieldBasic companyNameInput, InputFieldBasic emailInput, InputFieldBasic phoneInput, InputFieldBasic vatNumberInput, AppCompatRadioButton radioCompany, AppCompatRadioButton radioPerson, AppCompatTextView titleText) {
        // 11 is the local field count the library sizes its observer slots with. It matches slots
        // 0 to 10, which the Impl registers in executeBindings.
        super(bindingComponent, view, 11);
        this.addressInput = addressInput;
        this.companyNameInput = companyNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.vatNumberInput = vatNumberInput;
        this.radioCompany = radioCompany;
        this.radioPerson = radioPerson;
        this.titleText = titleText;
    }

    /**
     * The fixed id tells ViewDataBinding.bind which generated binding to build for view; the
     * result is cast to this type.
     */
    public static ActivityBillingActivationBillingInfoBinding bind(@NonNull View view) {
        // the shared mapper is read, but the binding is created without a component
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBillingActivationBillingInfoBinding) ViewDataBinding.bind(null, view, 2131558438);
    }

    protected BillingActivationViewModel mViewModel;

    public BillingActivationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the Impl, which stores the model, sets dirty bit 2048 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BillingActivationViewModel billingActivationViewModel);
}
