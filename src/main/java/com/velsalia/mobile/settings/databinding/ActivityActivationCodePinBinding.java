/*
 * Declares the typed binding for the activation-code PIN layout. It holds the dot indicator, PIN
 * keypad, text view and header views that a concrete subclass passes in, plus the
 * PinValueViewModel that the subclass binds into them. Callers get an instance through bind and
 * then give it a view model with setViewModel.
 */
package com.velsalia.mobile.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.settings.R;

import app.selletix.PinValueViewModel;

import app.databinding.internal.c_2;

public abstract class ActivityActivationCodePinBinding extends ViewDataBinding {
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;

    public final AppCompatTextView textView;

    public final HeaderBasic header;

    public PinValueViewModel viewModel;

    public ActivityActivationCodePinBinding(Object obj, View view, IndicatorDots indicatorDots, PinLockView pinLockView, AppCompatTextView appCompatTextView, HeaderBasic headerBasic) {
        // The 1 is the number of observable slots the base class reserves; the implementation uses
        // only slot 0, for the view model's PIN value.
        super(obj, view, 1);
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
        this.textView = appCompatTextView;
        this.header = headerBasic;
    }

    public static ActivityActivationCodePinBinding bind(View view) {
        // Reading the mapper makes sure it is initialized before binding.
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ActivityActivationCodePinBinding) ViewDataBinding.bind(null, view, R.layout.activity_activation_code_pin);
    }

    protected PinValueViewModel mViewModel;

    public PinValueViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PinValueViewModel pinValueViewModel);
}
