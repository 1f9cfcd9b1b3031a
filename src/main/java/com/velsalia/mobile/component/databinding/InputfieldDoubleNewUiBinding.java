package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Same fields as InputfieldDoubleBinding, but every ID, including the wrapper, carries the NewUi
 * suffix, so the two bindings share no ID.
 */
public final class InputfieldDoubleNewUiBinding implements ViewProvider {
    public final AppCompatEditText firstInput;

    public final AppCompatTextView firstInputCaption;

    public final AppCompatTextView firstInputTitle;

    public final AppCompatTextView secondInputCaption;

    public final AppCompatEditText secondInputTitle;

    public final AppCompatTextView secondInputUnit;

    public final View rootView;

    /**
     * Arguments are positional. Two edit texts and four text views share types, so reordering
     * still compiles but binds the wrong views.
     */
    public InputfieldDoubleNewUiBinding(View rootView, AppCompatEditText firstInput,
            AppCompatEditText secondInputTitle, AppCompatTextView firstInputTitle,
            AppCompatTextView secondInputUnit, AppCompatTextView firstInputCaption,
            AppCompatTextView secondInputCaption) {
        this.rootView = rootView;
        this.firstInput = firstInput;
        this.secondInputTitle = secondInputTitle;
        this.firstInputTitle = firstInputTitle;
        this.secondInputUnit = secondInputUnit;
        this.firstInputCaption = firstInputCaption;
        this.secondInputCaption = secondInputCaption;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required ID missing under rootView, so a
     * returned binding holds no null view.
     */
    public static InputfieldDoubleNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doubleNewUiWrapper;
            // doubleNewUiWrapper is only checked for presence and is not stored.
            ConstraintLayout doubleWrapper = (ConstraintLayout) d_2.q(rootView, R.id.doubleNewUiWrapper);
            if (doubleWrapper != null) {
                // id is set before each lookup so the message names the view that was actually
                // missing.
                id = R.id.firstInputNewUi;
                AppCompatEditText firstInput = (AppCompatEditText) d_2.q(rootView, R.id.firstInputNewUi);
                if (firstInput != null) {
                    id = R.id.secondInputTitleNewUi;
                    // A view with this ID of another type fails the cast with ClassCastException
                    // instead of producing the message below.
                    AppCompatEditText secondInputTitle = (AppCompatEditText) d_2.q(rootView, R.id.secondInputTitleNewUi);
                    if  (secondInputTitle != null) {
                        id = R.id.firstInputTitleNewUi;
                        AppCompatTextView firstInputTitle = (AppCompatTextView) d_2.q(rootView, R.id.firstInputTitleNewUi);
                        if (firstInputTitle != null) {
                            id = R.id.secondInputUnitNewUi;
                            AppCompatTextView secondInputUnit = (AppCompatTextView) d_2.q(rootView, R.id.secondInputUnitNewUi);
                            if (secondInputUnit != null) {
                                id = R.id.firstInputCaptionNewUi;
                                AppCompatTextView firstInputCaption =
                                (AppCompatTextView) d_2.q(rootView, R.id.firstInputCaptionNewUi);
                                if  (firstInputCaption != null) {
                                    id = R.id.secondInputCaptionNewUi;
                                    AppCompatTextView secondInputCaption =
                                    (AppCompatTextView) d_2.q(rootView, R.id.secondInputCaptionNewUi);
                                    if  (secondInputCaption != null) {
                                        return new InputfieldDoubleNewUiBinding(rootView, firstInput, secondInputTitle,
                                            firstInputTitle, secondInputUnit, firstInputCaption, secondInputCaption
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check, and leads to the shared throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
