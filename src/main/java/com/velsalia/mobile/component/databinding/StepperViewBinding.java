/*
 * Gives typed access to a quantity stepper, made up of decrease and increase buttons, a
 * CurrencyEditText for the amount and a helper label. bind looks up the four views under the given
 * root in that order. It builds the binding only when all of them are found, and otherwise throws
 * a NullPointerException naming the first missing ID. The root is stored uncast, so it can be any
 * View.
 */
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
 * Immutable holder whose fields are set once from bind's lookups.
 */
public final class StepperViewBinding implements ViewProvider {
    @NonNull
    public final View rootView;

    /**
     * Found under R.id.first_button.
     */
    @NonNull
    public final AppCompatButton buttonDecrease;

    /**
     * Found under R.id.second_button.
     */
    @NonNull
    public final AppCompatButton buttonIncrease;

    /**
     * Found under R.id.amount_edit_text; the cast requires that view to be a CurrencyEditText.
     */
    @NonNull
    public final CurrencyEditText inputfieldQuantityText;

    /**
     * Found under R.id.label.
     */
    @NonNull
    public final AppCompatTextView textHelperMinQuantity;

    public StepperViewBinding(
        @NonNull View rootView,
        @NonNull AppCompatButton buttonDecrease,
        @NonNull AppCompatButton buttonIncrease,
        @NonNull CurrencyEditText inputfieldQuantityText,
        @NonNull AppCompatTextView textHelperMinQuantity
    ) {
        this.rootView = rootView;
        this.buttonDecrease = buttonDecrease;
        this.buttonIncrease = buttonIncrease;
        this.inputfieldQuantityText = inputfieldQuantityText;
        this.textHelperMinQuantity = textHelperMinQuantity;
    }

    @Override
    @NonNull
    public final View getView() {
        return rootView;
    }

    @NonNull
    public static StepperViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup. If both buttons are found but amount_edit_text is missing,
        // id is R.id.amount_edit_text when control reaches the throw.
        int id = R.id.first_button;
        AppCompatButton buttonDecrease = (AppCompatButton) d_2.findViewByIdDeep(rootView, R.id.first_button);
        if (buttonDecrease != null) {
            id = R.id.second_button;
            AppCompatButton buttonIncrease = (AppCompatButton) d_2.findViewByIdDeep(rootView, R.id.second_button);
            if (buttonIncrease != null) {
                id = R.id.amount_edit_text;
                CurrencyEditText inputfieldQuantityText = (CurrencyEditText) d_2.findViewByIdDeep(rootView, R.id.amount_edit_text);
                if (inputfieldQuantityText != null) {
                    id = R.id.label;
                    AppCompatTextView textHelperMinQuantity = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.label);
                    if (textHelperMinQuantity != null) {
                        return new StepperViewBinding(rootView, buttonDecrease, buttonIncrease, inputfieldQuantityText, textHelperMinQuantity);
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
