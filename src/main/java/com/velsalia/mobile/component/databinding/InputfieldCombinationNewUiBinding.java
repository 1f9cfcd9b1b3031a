/*
 * Binds a combination input layout that uses a plain AppCompatEditText as its editor. It expects a
 * Guideline under titleGuideline rather than titleBottom. bind performs nine ordered lookups and
 * returns a binding only when all of them are non-null; otherwise it throws, naming the first
 * missing ID. The editor is exposed through two fields that reference the same object, and getView
 * returns the bound root.
 */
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
 * Built by bind after its checks pass, or directly through the public constructor, which accepts
 * whatever references it is given.
 */
public final class InputfieldCombinationNewUiBinding implements ViewProvider {
    public final ConstraintLayout containerInputField;

    /**
     * Filled from valueInput. It refers to the same object as input, so text, listeners or state
     * set through either field act on one view.
     */
    public final AppCompatEditText inputfieldCombinationInputRight;
    /** The same editor under the name the register screen's handlers use. */
    public final AppCompatEditText input;

    public final AppCompatTextView inputfieldCombinationTextMandatoryCaption;

    public final AppCompatTextView inputfieldCombinationTextMandatoryLabel1;

    public final AppCompatTextView hintView;

    public final View rootView;

    public final AppCompatTextView inputfieldCombinationDropSelectCombination;

    public final AppCompatTextView symbolView;

    /**
     * The editor is passed once and assigned to two fields. Six parameters share the
     * AppCompatTextView type, so argument order must match this signature exactly.
     */
    public InputfieldCombinationNewUiBinding(View rootView,
            ConstraintLayout containerInputField, AppCompatTextView inputfieldCombinationDropSelectCombination,
            AppCompatEditText inputfieldCombinationInputRight, AppCompatTextView inputfieldCombinationTextMandatoryCaption,
            AppCompatTextView hintView, AppCompatTextView inputfieldCombinationTextMandatoryLabel1,
            AppCompatTextView symbolView) {
        this.rootView = rootView;
        this.containerInputField = containerInputField;
        this.inputfieldCombinationDropSelectCombination = inputfieldCombinationDropSelectCombination;
        this.inputfieldCombinationInputRight = inputfieldCombinationInputRight;
        // Assigned the same reference as the line above. Replacing one assignment without the
        // other would leave the two names pointing at different views.
        this.input = inputfieldCombinationInputRight;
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
     * Each step stores the target ID in id before looking it up, so a null result leaves id naming
     * the missing view. For example, a layout with titleBottom but no titleGuideline fails at the
     * third check and reports titleGuideline.
     */
    public static InputfieldCombinationNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.inputContainer;
            ConstraintLayout inputContainer = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.inputContainer);
            if (inputContainer != null) {
                id = R.id.amountContainer;
                ConstraintLayout containerInputField = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.amountContainer);
                if (containerInputField != null) {
                    // Only presence is checked here. The Guideline is not stored, but its absence
                    // still makes bind throw.
                    id = R.id.titleGuideline;
                    Guideline titleGuideline = (Guideline) d_2.findViewByIdDeep(rootView, R.id.titleGuideline);
                    if (titleGuideline != null) {
                        id = R.id.titleView;
                        AppCompatTextView inputfieldCombinationDropSelectCombination = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.titleView);
                        if (inputfieldCombinationDropSelectCombination != null) {
                            id = R.id.valueInput;
                            // A view under valueInput that is not an AppCompatEditText or a
                            // subclass makes this cast throw ClassCastException instead of the
                            // missing-view exception.
                            AppCompatEditText inputfieldCombinationInputRight = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.valueInput);
                            if (inputfieldCombinationInputRight != null) {
                                id = R.id.valueView;
                                // Field names differ from IDs: valueView maps to inputfieldCombinationTextMandatoryCaption,
                                // valueWrapper to hintView, and currencyView to inputfieldCombinationTextMandatoryLabel1.
                                AppCompatTextView inputfieldCombinationTextMandatoryCaption = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueView);
                                if  (inputfieldCombinationTextMandatoryCaption != null) {
                                    id = R.id.valueWrapper;
                                    AppCompatTextView hintView = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.valueWrapper);
                                    if  (hintView != null) {
                                        id = R.id.currencyView;
                                        AppCompatTextView inputfieldCombinationTextMandatoryLabel1 =
                                        (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.currencyView);
                                        if (inputfieldCombinationTextMandatoryLabel1 != null) {
                                            id = R.id.unitView;
                                            AppCompatTextView symbolView =
                                            (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.unitView);
                                            if (symbolView != null) {
                                                // The single successful exit, reached after all nine
                                                // lookups are non-null.
                                                return new InputfieldCombinationNewUiBinding(rootView,
                                                    containerInputField, inputfieldCombinationDropSelectCombination, inputfieldCombinationInputRight, inputfieldCombinationTextMandatoryCaption,
                                                    hintView, inputfieldCombinationTextMandatoryLabel1, symbolView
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
            // Reached only after a failed check, since success returns inside the block; breaking
            // out leads to the throw.
            break missingId;
        }
        // getResourceName converts the numeric id into its resource name so the message identifies
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
