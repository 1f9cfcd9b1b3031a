/*
 * Holds the six views of the adjustment-saved screen and three strings shown in its labels, and
 * declares abstract setters that the concrete binding implements to push each string into a label.
 * bind attaches to an existing view and inflate creates the tree, both keyed by the same fixed
 * layout number. The getters return the public text fields directly, so they reflect the last
 * value a setter or a direct assignment stored.
 */
package com.velsalia.mobile.alpha.tordania.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.databinding.internal.BindingMapperHolder;

public abstract class ActivityAdjustmentSavedBinding extends ViewDataBinding {
    public static final int NONE;
    public String thirdText;
    public String firstText;
    public String secondText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatImageView headerImage;

    static {
        NONE = 0;
    }

    public ActivityAdjustmentSavedBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView) {
        // Zero local observable fields: the three strings are plain values, so the labels change
        // only when a setter runs, never from an observer.
        super(bindingComponent, view, 0);
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.firstLabel = appCompatTextView;
        this.secondLabel = appCompatTextView2;
        this.thirdLabel = appCompatTextView3;
        this.headerImage = appCompatImageView;
    }

    public static ActivityAdjustmentSavedBinding bind(View view) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityAdjustmentSavedBinding) ViewDataBinding.bind(null, view, 2131558430);
    }

    public static ActivityAdjustmentSavedBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (ActivityAdjustmentSavedBinding) ViewDataBinding.inflateInternal(inflater, 2131558430, null, false, null);
    }

    protected String mFirstText;

    public String getFirstText() {
        return firstText;
    }

    /**
     * An implementation has to store the value and also schedule a rebind, because storing alone
     * leaves the label showing the old text.
     */
    public abstract void setFirstText(String str);

    protected String mThirdText;

    public String getThirdText() {
        return thirdText;
    }

    public abstract void setThirdText(String str);

    protected String mSecondText;

    public String getSecondText() {
        return secondText;
    }

    public abstract void setSecondText(String str);
}
