/*
 * Declares the typed binding for the activation-code panel of the agent-code screen: a coupon view
 * with a button, three text views, and the AgentCodeAddViewModel they display. The concrete
 * subclass supplies the views and implements setViewModel. The enclosing agent-code binding feeds
 * this panel the same view model it uses itself.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.CouponWithButton;
import com.velsalia.mobile.settings.R;

import agentcode.AgentCodeAddViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityAgentCodeAddActivationcodeBinding extends ViewDataBinding {
    public final CouponWithButton couponView;

    public final AppCompatTextView packDescriptionText;

    public final AppCompatTextView packExplanationText;
    /** packExplanationText, under the name AgentCodeAddCallback reads. */
    public final AppCompatTextView textActivationPacketExplanation;

    public final AppCompatTextView periodeDateText;

    public AgentCodeAddViewModel viewModel;

    public ActivityAgentCodeAddActivationcodeBinding(Object obj, View view, CouponWithButton couponWithButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Reserves three observable slots, which the implementation fills with the isSubmitting,
        // activationCode and codeCleaned LiveData.
        super(obj, view, 3);
        this.couponView = couponWithButton;
        this.packDescriptionText = appCompatTextView;
        this.packExplanationText = appCompatTextView2;
        this.textActivationPacketExplanation = appCompatTextView2;
        this.periodeDateText = appCompatTextView3;
    }

    /**
     * Casts whatever binding the framework builds for this layout, so the view must be inflated
     * from activity_agent_code_add_activationcode.
     */
    public static ActivityAgentCodeAddActivationcodeBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ActivityAgentCodeAddActivationcodeBinding) ViewDataBinding.bind(null, view, R.layout.activity_agent_code_add_activationcode);
    }

    protected AgentCodeAddViewModel mViewModel;

    public AgentCodeAddViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AgentCodeAddViewModel agentCodeAddViewModel);
}
