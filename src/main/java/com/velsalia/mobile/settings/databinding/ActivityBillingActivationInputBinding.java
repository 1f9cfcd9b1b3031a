/*
 * Declares typed view handles for the billing activation input screen, with three included layouts
 * held as nested bindings. It also declares the view-model accessors that a concrete subclass
 * implements. bind attaches to an already inflated view by layout id. The base constructor
 * reserves nine local observable ids, which the subclass's onFieldChange covers as cases 0 through
 * 8.
 */
package com.velsalia.mobile.settings.databinding;

import app.databinding.internal.BindingMapperHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import billing.activation.BillingActivationViewModel;

import app.databinding.internal.DataBindingUtil;

import com.velsalia.mobile.component.CouponWithIcon;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasic;

public abstract class ActivityBillingActivationInputBinding extends ViewDataBinding {

    /**
     * Holds the model that getViewModel returns. The concrete setViewModel assigns this field.
     */
    public BillingActivationViewModel viewModel;
    public final AppCompatButton buttonActivateBilling;
    /**
     * Bindings of included layouts. Their views are reached through these, as getInputPhone does
     * with billingInfoBinding.
     */
    public final ActivityBillingActivationCreditcardBinding creditCardBinding;
    public final ActivityBillingActivationDetailPaymentBinding detailPaymentBinding;
    public final ActivityBillingActivationBillingInfoBinding billingInfoBinding;
    public final ConstraintLayout contentLayout;
    public final CouponWithIcon couponVoucherCode;
    public final RecyclerView paymentMethodList;
    public final AppCompatTextView surplusAmountText;
    public final AppCompatTextView surplusLabelText;
    public final AppCompatTextView totalAmountText;
    public final AppCompatTextView totalLabelText;
    public final HeaderBasic headerView;

    public ActivityBillingActivationInputBinding(Object _bindingComponent, View _root,
        AppCompatButton buttonActivateBilling,
        ActivityBillingActivationCreditcardBinding creditCardBinding,
        ActivityBillingActivationDetailPaymentBinding detailPaymentBinding,
        ActivityBillingActivationBillingInfoBinding billingInfoBinding,
        ConstraintLayout contentLayout,
        CouponWithIcon couponVoucherCode,
        RecyclerView paymentMethodList,
        AppCompatTextView surplusAmountText,
        AppCompatTextView surplusLabelText,
        AppCompatTextView totalAmountText,
        AppCompatTextView totalLabelText,
        HeaderBasic headerView) {
        // Nine local field ids; each observed LiveData or included binding is registered under one
        // of them.
        super(_bindingComponent, _root, 9);
        this.buttonActivateBilling = buttonActivateBilling;
        this.creditCardBinding = creditCardBinding;
        this.detailPaymentBinding = detailPaymentBinding;
        this.billingInfoBinding = billingInfoBinding;
        this.contentLayout = contentLayout;
        this.couponVoucherCode = couponVoucherCode;
        this.paymentMethodList = paymentMethodList;
        this.surplusAmountText = surplusAmountText;
        this.surplusLabelText = surplusLabelText;
        this.totalAmountText = totalAmountText;
        this.totalLabelText = totalLabelText;
        this.headerView = headerView;
    }

    public static ActivityBillingActivationInputBinding bind(View view) {
        // reading the mapper makes sure the binder mapping is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Asks ViewDataBinding to bind the view for this layout id and casts the result. If the
        // returned binding is of another type, the cast throws ClassCastException.
        return (ActivityBillingActivationInputBinding) ViewDataBinding.bind(null, view, 2131558441);
    }

    /**
     * Separate from viewModel: getViewModel and the concrete setViewModel both use viewModel, not
     * this field.
     */
    protected BillingActivationViewModel mViewModel;

    public BillingActivationViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The subclass implements this by storing the model, marking its view-model dirty bit and
     * scheduling a rebind.
     */
    public abstract void setViewModel(BillingActivationViewModel viewModel);

    /** The billing info's phone field, as the phone input's observer names it. */
    public InputFieldBasic getInputPhone() {
        return billingInfoBinding.phoneInput;
    }
}
