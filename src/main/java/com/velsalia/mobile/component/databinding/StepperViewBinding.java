package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

/**
 * Handles for a stepper made of two buttons, a CurrencyEditText amount field and a label. rootView
 * is kept as given, with no type requirement.
 */
public final class StepperViewBinding implements ViewProvider {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final CurrencyEditText amountEditText;

    @NonNull
    public final AppCompatTextView label;

    public StepperViewBinding(
        @NonNull View rootView,
        @NonNull AppCompatButton firstButton,
        @NonNull AppCompatButton secondButton,
        @NonNull CurrencyEditText amountEditText,
        @NonNull AppCompatTextView label
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.amountEditText = amountEditText;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootView;
    }

    @NonNull
    public static StepperViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the final exception names the first missing child, for
        // example amount_edit_text when both buttons were found.
        int id = R.id.first_button;
        AppCompatButton firstButton = (AppCompatButton) d_2.q(rootView, R.id.first_button);
        if (firstButton != null) {
            id = R.id.second_button;
            AppCompatButton secondButton = (AppCompatButton) d_2.q(rootView, R.id.second_button);
            if (secondButton != null) {
                id = R.id.amount_edit_text;
                // A view with this id that is not a CurrencyEditText fails this cast with
                // ClassCastException before the null check runs.
                CurrencyEditText amountEditText = (CurrencyEditText) d_2.q(rootView, R.id.amount_edit_text);
                if (amountEditText != null) {
                    id = R.id.label;
                    AppCompatTextView label = (AppCompatTextView) d_2.q(rootView, R.id.label);
                    if (label != null) {
                        return new StepperViewBinding(rootView, firstButton, secondButton, amountEditText, label);
                    }
                }
            }
        }

        // Reached only after a null lookup, with id holding the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
