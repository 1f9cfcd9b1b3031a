package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditTextNewUi;

/**
 * Same shape as InputfieldCombinationCurrencyBinding, but the input is a CurrencyEditTextNewUi and
 * the title, value, wrapper, currency and unit IDs carry the NewUi suffix.
 */
public final class InputfieldCombinationCurrencyNewUiBinding implements ViewProvider {
    public final ConstraintLayout amountContainer;

    public final CurrencyEditTextNewUi amountInput;

    public final AppCompatTextView amountPrefixView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView hintView;

    public final View rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView unitView;

    /**
     * Arguments are positional and repeat types, so swapping two text views still compiles but
     * binds the wrong views.
     */
    public InputfieldCombinationCurrencyNewUiBinding(View rootView,
            ConstraintLayout amountContainer, AppCompatTextView titleView,
            CurrencyEditTextNewUi amountInput, AppCompatTextView amountPrefixView,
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
     * Throws NullPointerException naming the first required ID absent under rootView, so a
     * returned binding holds no null view.
     */
    public static InputfieldCombinationCurrencyNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            // inputContainer, amountContainer and titleBottom use the same IDs as the non-NewUi
            // layout. Only their presence is checked, and of the three only amountContainer is
            // stored.
            id = R.id.inputContainer;
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.q(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout amountContainer = (ConstraintLayout) d_2.q(rootView, R.id.amountContainer);
                if (amountContainer != null) {
                    id = R.id.titleBottom;
                    Guideline titleBottom = (Guideline) d_2.q(rootView, R.id.titleBottom);
                    if (titleBottom != null) {
                        // id is set before every lookup so the message reports the view that was
                        // actually missing.
                        id = R.id.titleViewNewUi;
                        AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, R.id.titleViewNewUi);
                        if (titleView != null) {
                            id = R.id.valueInputNewUi;
                            CurrencyEditTextNewUi amountInput =
                                    (CurrencyEditTextNewUi) d_2.q(rootView, R.id.valueInputNewUi);
                            if (amountInput != null) {
                                id = R.id.valueViewNewUi;
                                // valueViewNewUi becomes amountPrefixView, valueWrapperNewUi
                                // becomes hintView, and currencyViewNewUi becomes amountView.
                                AppCompatTextView amountPrefixView = (AppCompatTextView) d_2.q(rootView, R.id.valueViewNewUi);
                                if  (amountPrefixView != null) {
                                    id = R.id.valueWrapperNewUi;
                                    AppCompatTextView hintView = (AppCompatTextView) d_2.q(rootView, R.id.valueWrapperNewUi);
                                    if  (hintView != null) {
                                        id = R.id.currencyViewNewUi;
                                        AppCompatTextView amountView =
                                        (AppCompatTextView) d_2.q(rootView, R.id.currencyViewNewUi);
                                        if (amountView != null) {
                                            id = R.id.unitViewNewUi;
                                            AppCompatTextView unitView =
                                            (AppCompatTextView) d_2.q(rootView, R.id.unitViewNewUi);
                                            if (unitView != null) {
                                                return new InputfieldCombinationCurrencyNewUiBinding(rootView,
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
            // Reached only after a failed check. It exits the labeled block into the single throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
