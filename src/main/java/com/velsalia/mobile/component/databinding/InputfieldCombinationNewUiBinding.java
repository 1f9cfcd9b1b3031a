package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Combination input field with a plain AppCompatEditText as input. Despite the class name, its
 * title, value and unit IDs are the ones InputfieldCombinationCurrencyBinding uses, not NewUi
 * ones.
 */
public final class InputfieldCombinationNewUiBinding implements ViewProvider {
    public final ConstraintLayout amountContainer;

    public final AppCompatEditText amountInput;

    public final AppCompatTextView amountPrefixView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView hintView;

    public final View rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView unitView;

    /**
     * Arguments are positional and several share AppCompatTextView, so a swapped order still
     * compiles but binds the wrong views.
     */
    public InputfieldCombinationNewUiBinding(View rootView,
            ConstraintLayout amountContainer, AppCompatTextView titleView,
            AppCompatEditText amountInput, AppCompatTextView amountPrefixView,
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
     * Throws NullPointerException naming the first required ID not found under rootView, so a
     * returned binding never has a null view.
     */
    public static InputfieldCombinationNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.inputContainer;
            // inputContainer and titleGuideline are checked for presence only and are not kept.
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.q(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout amountContainer = (ConstraintLayout) d_2.q(rootView, R.id.amountContainer);
                if (amountContainer != null) {
                    // This layout requires titleGuideline where the currency variants require
                    // titleBottom.
                    id = R.id.titleGuideline;
                    Guideline titleGuideline = (Guideline) d_2.q(rootView, R.id.titleGuideline);
                    if (titleGuideline != null) {
                        id = R.id.titleView;
                        AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, R.id.titleView);
                        if (titleView != null) {
                            id = R.id.valueInput;
                            // A view with this ID but another type fails the cast with
                            // ClassCastException, bypassing the message below.
                            AppCompatEditText amountInput = (AppCompatEditText) d_2.q(rootView, R.id.valueInput);
                            if (amountInput != null) {
                                id = R.id.valueView;
                                // Field names differ from IDs: valueView maps to amountPrefixView,
                                // valueWrapper to hintView, and currencyView to amountView.
                                AppCompatTextView amountPrefixView = (AppCompatTextView) d_2.q(rootView, R.id.valueView);
                                if  (amountPrefixView != null) {
                                    id = R.id.valueWrapper;
                                    AppCompatTextView hintView = (AppCompatTextView) d_2.q(rootView, R.id.valueWrapper);
                                    if  (hintView != null) {
                                        id = R.id.currencyView;
                                        AppCompatTextView amountView =
                                        (AppCompatTextView) d_2.q(rootView, R.id.currencyView);
                                        if (amountView != null) {
                                            id = R.id.unitView;
                                            AppCompatTextView unitView =
                                            (AppCompatTextView) d_2.q(rootView, R.id.unitView);
                                            if (unitView != null) {
                                                return new InputfieldCombinationNewUiBinding(rootView,
                                                    amountContainer, titleView, amountInput, amountPrefixView,
                                                    hintView, amountView, unitView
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
            // Reached only when a check failed. It falls through to the throw with the last id
            // that was set.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
