/*
 * Declares the binding for the onboarding item layout. It holds the image and title views and the
 * current OnboardingPager item. Its static bind and inflate methods obtain a binding for that
 * layout through ViewDataBinding and cast it to this type.
 */
package com.velsalia.mobile.login.databinding;

import app.onboarding2.OnboardingPager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.login.R;

import app.databinding.internal.DataBindingUtil;

public abstract class ItemOnboardingLayoutBinding extends ViewDataBinding {

    public static final int NONE;

    public final AppCompatImageView imageView;

    public final AppCompatTextView titleView;

    /**
     * Stored by the concrete binding's setVariable and read when the bindings execute.
     */
    public OnboardingPager item;

    static {
        NONE = 0;
    }

    public ItemOnboardingLayoutBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView
) {
        // Zero observable local fields, so no live data is tracked for this layout.
        super(obj, view, 0);
        imageView = appCompatImageView;
        titleView = appCompatTextView;
    }

    public static ItemOnboardingLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        return (ItemOnboardingLayoutBinding) ViewDataBinding.bind(null, view, R.layout.item_onboarding_layout);
    }

    public static ItemOnboardingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = app.databinding.internal.DataBindingUtil.mapper;
        // attachToParent decides whether the inflated root is added to parent.
        return (ItemOnboardingLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_onboarding_layout, parent, attachToParent, null);
    }
}
