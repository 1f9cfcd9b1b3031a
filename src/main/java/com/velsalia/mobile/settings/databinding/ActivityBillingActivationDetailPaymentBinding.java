/*
 * Typed holder for the payment-detail layout. It keeps twelve view references fixed at
 * construction, including the root layout, three dividers, a Lottie loading animation, a
 * RecyclerView and six labels. It also has two view-model fields and a static bind entry.
 * Subclasses must implement setViewModel, while getViewModel reads the protected mViewModel field.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import billing.activation.BillingActivationViewModel;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityBillingActivationDetailPaymentBinding extends ViewDataBinding {
    public BillingActivationViewModel viewModel;
    public final View firstDivider;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView fifthLabel;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView fourthLabel;
    public final RecyclerView paymentList;
    public final ConstraintLayout rootLayout;
    public final View secondDivider;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView sixthLabel;
    public final View thirdDivider;
    public final AppCompatTextView thirdLabel;

    /**
     * The parameters come in a different order from the field declarations: rootLayout, then the
     * three dividers, the animation, the list and the six labels. A caller must follow this order,
     * because several adjacent parameters share a type and a swap would still compile.
     */
    public ActivityBillingActivationDetailPaymentBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, View firstDivider, View secondDivider, View thirdDivider, LottieAnimationView loadingAnimation, RecyclerView paymentList, AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel, AppCompatTextView fifthLabel, AppCompatTextView sixthLabel) {
        // 5 is the local field count: the number of observer slots the library allocates for this
        // binding's observable sources.
        super(bindingComponent, view, 5);
        this.rootLayout = rootLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.loadingAnimation = loadingAnimation;
        this.paymentList = paymentList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * The fixed id selects which generated binding ViewDataBinding.bind builds for view, and the
     * result is cast to this type.
     */
    public static ActivityBillingActivationDetailPaymentBinding bind(@NonNull View view) {
        // the shared mapper is read, but the binding is created without a component
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityBillingActivationDetailPaymentBinding) ViewDataBinding.bind(null, view, 2131558440);
    }

    protected BillingActivationViewModel mViewModel;

    public BillingActivationViewModel getViewModel() {
        // Returns mViewModel, not the public viewModel field declared above. The two are separate
        // fields, so a subclass has to assign the one this getter reads.
        return mViewModel;
    }

    /**
     * Subclasses decide which of the two view-model fields to store the model in and how to
     * schedule a rebind.
     */
    public abstract void setViewModel(@Nullable BillingActivationViewModel billingActivationViewModel);
}
