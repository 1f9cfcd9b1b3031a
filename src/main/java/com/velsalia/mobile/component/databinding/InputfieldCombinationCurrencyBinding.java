/*
 * Binds a currency combination input layout to typed view fields. The static bind looks up nine
 * IDs under the given root in a fixed order and checks each result for null. It builds the binding
 * only when every lookup succeeds; otherwise it throws, naming the first ID that came back null.
 * After that the instance just holds final references, and getView returns the root that bind
 * received.
 */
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
 * The public constructor does no checks of its own, so a binding built directly with a null
 * argument keeps that null in the matching field; bind is the path that guarantees all fields are
 * non-null.
 */
public final class InputfieldCombinationCurrencyBinding implements ViewProvider {
    /**
     * Filled from the amountContainer ID. The inputContainer lookup that precedes it is only
     * required to succeed and is not stored.
     */
    public final ConstraintLayout containerInputField;

    public final CurrencyEditText inputfieldCombinationInputRight;

    public final AppCompatTextView inputfieldCombinationTextMandatoryCaption;

    public final AppCompatTextView inputfieldCombinationTextMandatoryLabel1;

    public final AppCompatTextView hintView;

    /**
     * The exact view passed to bind, handed back unchanged by getView.
     */
    public final View rootView;

    public final AppCompatTextView inputfieldCombinationDropSelectCombination;

    public final AppCompatTextView symbolView;

    /**
     * Parameter order differs from field declaration order, and six parameters share the
     * AppCompatTextView type. Swapping two text views at a call site therefore still compiles but
     * wires the wrong views.
     */
    public InputfieldCombinationCurrencyBinding(View rootView,
            ConstraintLayout containerInputField, AppCompatTextView inputfieldCombinationDropSelectCombination,
            CurrencyEditText inputfieldCombinationInputRight, AppCompatTextView inputfieldCombinationTextMandatoryCaption,
            AppCompatTextView hintView, AppCompatTextView inputfieldCombinationTextMandatoryLabel1,
            AppCompatTextView symbolView) {
        this.rootView = rootView;
        this.containerInputField = containerInputField;
        this.inputfieldCombinationDropSelectCombination = inputfieldCombinationDropSelectCombination;
        this.inputfieldCombinationInputRight = inputfieldCombinationInputRight;
        this.inputfieldCombinationTextMandatoryCaption = inputfieldCombinationTextMandatoryCaption;
        this.hintView = hintView;
        this.inputfieldCombinationTextMandatoryLabel1 = inputfieldCombinationTextMandatoryLabel1;
        this.symbolView = symbolView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Before each lookup, id is set to the resource about to be read, so a null result leaves id
     * pointing at the culprit. For example, if all lookups through currencyView succeed but
     * unitView yields null, id is R.id.unitView and the message names it. A view found under an ID
     * but of an incompatible class fails its cast with ClassCastException before any null check
     * runs.
     */
    public static InputfieldCombinationCurrencyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.inputContainer;
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout containerInputField = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.amountContainer);
                if (containerInputField != null) {
                    id = R.id.titleBottom;
                    // The Guideline under titleBottom is required but not kept; removing it from
                    // the layout makes bind throw even though no field depends on it.
                    Guideline titleBottom = (Guideline) d_2.findViewByIdDeep(rootView, R.id.titleBottom);
                    if (titleBottom != null) {
                        id = R.id.titleView;
                        AppCompatTextView inputfieldCombinationDropSelectCombination = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleView);
                        if (inputfieldCombinationDropSelectCombination != null) {
                            id = R.id.valueInput;
                            CurrencyEditText inputfieldCombinationInputRight = (CurrencyEditText) d_2.findViewByIdDeep(rootView, R.id.valueInput);
                            if (inputfieldCombinationInputRight != null) {
                                id = R.id.valueView;
                                // Field names differ from IDs: valueView feeds inputfieldCombinationTextMandatoryCaption,
                                // valueWrapper feeds hintView, and currencyView feeds inputfieldCombinationTextMandatoryLabel1.
                                AppCompatTextView inputfieldCombinationTextMandatoryCaption =
                                (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueView);
                                if  (inputfieldCombinationTextMandatoryCaption != null) {
                                    id = R.id.valueWrapper;
                                    AppCompatTextView hintView =
                                    (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueWrapper);
                                    if  (hintView != null) {
                                        id = R.id.currencyView;
                                        AppCompatTextView inputfieldCombinationTextMandatoryLabel1 =
                                            (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.currencyView);
                                        if (inputfieldCombinationTextMandatoryLabel1 != null) {
                                            id = R.id.unitView;
                                            AppCompatTextView symbolView =
                                            (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.unitView);
                                            if (symbolView != null) {
                                                // The only successful exit, reached after all nine
                                                // lookups are non-null.
                                                return new InputfieldCombinationCurrencyBinding(rootView,
                                                    containerInputField, inputfieldCombinationDropSelectCombination, inputfieldCombinationInputRight,
                                                    inputfieldCombinationTextMandatoryCaption, hintView, inputfieldCombinationTextMandatoryLabel1, symbolView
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
            // Runs only when some check failed, since success returns from inside the block.
            // Breaking out drops control straight into the throw below.
            break missingId;
        }
        // Resources.getResourceName turns the numeric id into its full package:type/entry name for
        // the message. id is assigned before the first lookup, so it always holds the ID whose
        // lookup was null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
