package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

/**
 * Holds the views of one currency combination input field, found once under a root view so callers
 * can reach them without repeated lookups.
 */
public final class InputfieldCombinationCurrencyBinding implements ViewProvider {
    public final ConstraintLayout amountContainer;

    public final CurrencyEditText amountInput;

    public final AppCompatTextView amountPrefixView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView hintView;

    public final View rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView unitView;

    /**
     * Arguments are positional and several share a type, so swapping two text views here still
     * compiles but binds the wrong views.
     */
    public InputfieldCombinationCurrencyBinding(View rootView,
            ConstraintLayout amountContainer, AppCompatTextView titleView,
            CurrencyEditText amountInput, AppCompatTextView amountPrefixView,
            AppCompatTextView hintView, AppCompatTextView amountView,
            AppCompatTextView unitView) {
        this.rootView = rootView;
        this.amountContainer = amountContainer;
        this.titleView = titleView;
        this.amountInput = amountInput;
        this.amountPrefixView = amountPrefixView;
        this.hintView = hintView;
        this.amountView = amountView;
        this.unitView = unitView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID with no view under rootView, so a
     * returned binding never holds a null view.
     */
    public static InputfieldCombinationCurrencyBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so on failure id names the view that was missing,
        // not a later one.
        missingId: {
            id = R.id.inputContainer;
            // Looked up only to require that it exists. The view is not kept in the binding.
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.q(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout amountContainer = (ConstraintLayout) d_2.q(rootView, R.id.amountContainer);
                if (amountContainer != null) {
                    id = R.id.titleBottom;
                    Guideline titleBottom = (Guideline) d_2.q(rootView, R.id.titleBottom);
                    if (titleBottom != null) {
                        id = R.id.titleView;
                        AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, R.id.titleView);
                        if (titleView != null) {
                            id = R.id.valueInput;
                            // A view found under this ID but of another type fails the cast with
                            // ClassCastException instead of producing the message below.
                            CurrencyEditText amountInput = (CurrencyEditText) d_2.q(rootView, R.id.valueInput);
                            if (amountInput != null) {
                                id = R.id.valueView;
                                // Field names differ from IDs: valueView feeds amountPrefixView,
                                // valueWrapper feeds hintView, and currencyView feeds amountView.
                                AppCompatTextView amountPrefixView =
                                (AppCompatTextView) d_2.q(rootView, R.id.valueView);
                                if  (amountPrefixView != null) {
                                    id = R.id.valueWrapper;
                                    AppCompatTextView hintView =
                                    (AppCompatTextView) d_2.q(rootView, R.id.valueWrapper);
                                    if  (hintView != null) {
                                        id = R.id.currencyView;
                                        AppCompatTextView amountView =
                                            (AppCompatTextView) d_2.q(rootView, R.id.currencyView);
                                        if (amountView != null) {
                                            id = R.id.unitView;
                                            AppCompatTextView unitView =
                                            (AppCompatTextView) d_2.q(rootView, R.id.unitView);
                                            if (unitView != null) {
                                                return new InputfieldCombinationCurrencyBinding(rootView,
                                                    amountContainer, titleView, amountInput,
                                                    amountPrefixView, hintView, amountView, unitView
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a check failed. Leaving the block falls through to the shared
            // throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
