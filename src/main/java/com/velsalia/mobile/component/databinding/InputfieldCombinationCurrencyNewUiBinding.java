/*
 * Binds the new-UI currency combination input layout to typed fields. The editor is a
 * CurrencyEditTextNewUi, and every view after the first three uses an ID with a NewUi suffix. The
 * static bind checks nine lookups in order. It returns a fully populated binding or throws a
 * NullPointerException that names the first missing ID. getView returns the root passed to bind.
 */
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
 * Holds only final view references. Nothing is re-read after bind, so later layout changes are not
 * reflected in these fields.
 */
public final class InputfieldCombinationCurrencyNewUiBinding implements ViewProvider {
    public final ConstraintLayout containerInputField;

    /**
     * Filled from valueInputNewUi. It must be a CurrencyEditTextNewUi, not the CurrencyEditText
     * used by the non-NewUi binding, or the cast in bind fails.
     */
    public final CurrencyEditTextNewUi inputfieldCombinationNewUiInputRight;

    public final AppCompatTextView inputfieldCombinationNewUiTextMandatoryCaption;

    public final AppCompatTextView inputfieldCombinationNewUiTextMandatoryLabel1;

    public final AppCompatTextView hintView;

    /**
     * The root given to bind, and the value getView returns.
     */
    public final View rootView;

    public final AppCompatTextView inputfieldCombinationNewUiDropSelectCombination;

    public final AppCompatTextView symbolView;

    /**
     * Arguments follow this parameter order, not the field declaration order. Six of them are
     * AppCompatTextView, so a misordered call compiles and silently binds the wrong text views.
     */
    public InputfieldCombinationCurrencyNewUiBinding(View rootView,
            ConstraintLayout containerInputField, AppCompatTextView inputfieldCombinationNewUiDropSelectCombination,
            CurrencyEditTextNewUi inputfieldCombinationNewUiInputRight, AppCompatTextView inputfieldCombinationNewUiTextMandatoryCaption,
            AppCompatTextView hintView, AppCompatTextView inputfieldCombinationNewUiTextMandatoryLabel1,
            AppCompatTextView symbolView) {
        this.rootView = rootView;
        this.containerInputField = containerInputField;
        this.inputfieldCombinationNewUiDropSelectCombination = inputfieldCombinationNewUiDropSelectCombination;
        this.inputfieldCombinationNewUiInputRight = inputfieldCombinationNewUiInputRight;
        this.inputfieldCombinationNewUiTextMandatoryCaption = inputfieldCombinationNewUiTextMandatoryCaption;
        this.hintView = hintView;
        this.inputfieldCombinationNewUiTextMandatoryLabel1 = inputfieldCombinationNewUiTextMandatoryLabel1;
        this.symbolView = symbolView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * id tracks the resource currently being looked up. When a check fails, the exception below
     * therefore reports that resource. For example, a layout lacking titleViewNewUi passes the
     * first three checks, stops with id equal to R.id.titleViewNewUi, and the message names it.
     */
    public static InputfieldCombinationCurrencyNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            // inputContainer, containerInputField and titleBottom use the same IDs as the non-NewUi
            // layout. Only their presence is checked, and of the three only containerInputField is
            // stored.
            id = R.id.inputContainer;
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout containerInputField = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.amountContainer);
                if (containerInputField != null) {
                    id = R.id.titleBottom;
                    Guideline titleBottom = (Guideline) d_2.findViewByIdDeep(rootView, R.id.titleBottom);
                    if (titleBottom != null) {
                        // From here on each lookup uses a NewUi-suffixed ID. A layout that only
                        // defines the plain IDs fails at this step.
                        id = R.id.titleViewNewUi;
                        AppCompatTextView inputfieldCombinationNewUiDropSelectCombination = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleViewNewUi);
                        if (inputfieldCombinationNewUiDropSelectCombination != null) {
                            id = R.id.valueInputNewUi;
                            // A view under valueViewNewUi... the cast throws ClassCastException
                            // rather than the missing-view exception if the view under
                            // valueInputNewUi is not a CurrencyEditTextNewUi.
                            CurrencyEditTextNewUi inputfieldCombinationNewUiInputRight =
                                    (CurrencyEditTextNewUi) d_2.findViewByIdDeep(rootView, R.id.valueInputNewUi);
                            if (inputfieldCombinationNewUiInputRight != null) {
                                id = R.id.valueViewNewUi;
                                // valueViewNewUi becomes inputfieldCombinationNewUiTextMandatoryCaption, valueWrapperNewUi
                                // becomes hintView, and currencyViewNewUi becomes inputfieldCombinationNewUiTextMandatoryLabel1.
                                AppCompatTextView inputfieldCombinationNewUiTextMandatoryCaption = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueViewNewUi);
                                if  (inputfieldCombinationNewUiTextMandatoryCaption != null) {
                                    id = R.id.valueWrapperNewUi;
                                    AppCompatTextView hintView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueWrapperNewUi);
                                    if  (hintView != null) {
                                        id = R.id.currencyViewNewUi;
                                        AppCompatTextView inputfieldCombinationNewUiTextMandatoryLabel1 =
                                        (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.currencyViewNewUi);
                                        if (inputfieldCombinationNewUiTextMandatoryLabel1 != null) {
                                            id = R.id.unitViewNewUi;
                                            AppCompatTextView symbolView =
                                            (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.unitViewNewUi);
                                            if (symbolView != null) {
                                                // Reached only when all nine lookups are non-null;
                                                // this is the sole successful return.
                                                return new InputfieldCombinationCurrencyNewUiBinding(rootView,
                                                    containerInputField, inputfieldCombinationNewUiDropSelectCombination, inputfieldCombinationNewUiInputRight, inputfieldCombinationNewUiTextMandatoryCaption,
                                                    hintView, inputfieldCombinationNewUiTextMandatoryLabel1, symbolView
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
            // Control arrives here only after a failed null check, because success returns inside
            // the block.
            break missingId;
        }
        // getResourceName resolves the numeric id to its readable resource name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
