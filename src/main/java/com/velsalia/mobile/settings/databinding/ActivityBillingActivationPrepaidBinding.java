/*
 * Declares typed view handles for a prepaid billing activation layout: a view model reference, a
 * layout and two separators, a loading animation and four texts. The base constructor reserves
 * four local observable ids for a subclass, and bind attaches to an already inflated view by its
 * layout id.
 */
package com.velsalia.mobile.settings.databinding;

import app.databinding.internal.BindingMapperHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import billing.activation.BillingActivationViewModel;

import app.databinding.internal.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityBillingActivationPrepaidBinding extends ViewDataBinding {

    public BillingActivationViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    public final View separatorTop;
    public final View separatorBottom;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView noticeText;

    public ActivityBillingActivationPrepaidBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout,
        View separatorTop,
        View separatorBottom,
        LottieAnimationView loadingAnimation,
        AppCompatTextView headerText,
        AppCompatTextView subtitleText,
        AppCompatTextView amountText,
        AppCompatTextView noticeText) {
        // Four local field ids are reserved; each observed value gets one of them.
        super(_bindingComponent, _root, 4);
        this.rootLayout = rootLayout;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.loadingAnimation = loadingAnimation;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.noticeText = noticeText;
    }

    public static ActivityBillingActivationPrepaidBinding bind(View view) {
        // reading the mapper makes sure the binder mapping is initialized
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Casts the binding that ViewDataBinding.bind returns for this layout id; a binding of
        // another type throws ClassCastException.
        return (ActivityBillingActivationPrepaidBinding) ViewDataBinding.bind(null, view, 2131558442);
    }
}
