/*
 * Typed holder for the credit-card activation layout. It keeps four view references fixed at
 * construction, a nullable view-model slot that getViewModel returns, and a static bind entry.
 * Subclasses must implement setViewModel.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import billing.activation.BillingActivationViewModel;

import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldDouble;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityBillingActivationCreditcardBinding extends ViewDataBinding {
    public BillingActivationViewModel viewModel;
    public final AppCompatCheckBox checkboxAgreementTermsCreditcard;
    public final InputFieldDouble expiryDateInput;
    public final InputFieldBasic cardNumberInput;
    public final SwitchCompat autoRenewSwitch;

    public ActivityBillingActivationCreditcardBinding(Object bindingComponent, View view, AppCompatCheckBox checkboxAgreementTermsCreditcard, InputFieldDouble expiryDateInput, InputFieldBasic cardNumberInput, SwitchCompat autoRenewSwitch) {
        // 6 is the local field count: the number of observer slots the library allocates for this
        // binding's observable sources.
        super(bindingComponent, view, 6);
        this.checkboxAgreementTermsCreditcard = checkboxAgreementTermsCreditcard;
        this.expiryDateInput = expiryDateInput;
        this.cardNumberInput = cardNumberInput;
        this.autoRenewSwitch = autoRenewSwitch;
    }

    /**
     * The fixed id selects which generated binding ViewDataBinding.bind builds for view, and the
     * result is cast to this type.
     */
    public static ActivityBillingActivationCreditcardBinding bind(@NonNull View view) {
        // the shared mapper is read, but the binding is created without a component
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBillingActivationCreditcardBinding) ViewDataBinding.bind(null, view, 2131558439);
    }

    protected BillingActivationViewModel mViewModel;

    public BillingActivationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Subclasses store the model here and trigger whatever rebind their bindings need.
     */
    public abstract void setViewModel(@Nullable BillingActivationViewModel billingActivationViewModel);
}
