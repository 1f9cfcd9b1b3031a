package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Views of a field with two AppCompatEditText inputs and their title, unit and caption texts.
 */
public final class InputfieldDoubleBinding implements ViewProvider {
    public final AppCompatEditText firstInput;

    public final AppCompatTextView firstInputCaption;

    public final AppCompatTextView firstInputTitle;

    public final AppCompatTextView secondInputCaption;

    public final AppCompatEditText secondInputTitle;

    public final AppCompatTextView secondInputUnit;

    public final View rootView;

    /**
     * Arguments are positional. The two edit texts share a type and so do the four text views, so
     * a swapped order still compiles but binds the wrong views.
     */
    public InputfieldDoubleBinding(View rootView, AppCompatEditText firstInput,
            AppCompatEditText secondInputTitle,
            AppCompatTextView firstInputTitle, AppCompatTextView secondInputUnit,
            AppCompatTextView firstInputCaption,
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
     * returned binding has no null view.
     */
    public static InputfieldDoubleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doubleWrapper;
            // doubleWrapper is required to exist but is not kept.
            ConstraintLayout doubleWrapper = (ConstraintLayout) d_2.q(rootView, R.id.doubleWrapper);
            if (doubleWrapper != null) {
                // Setting id before each lookup makes the message report the view that was
                // missing.
                id = R.id.firstInput;
                AppCompatEditText firstInput = (AppCompatEditText) d_2.q(rootView, R.id.firstInput);
                if (firstInput != null) {
                    id = R.id.secondInputTitle;
                    // A view with this ID that is not an AppCompatEditText fails the cast with
                    // ClassCastException, not the message below.
                    AppCompatEditText secondInputTitle = (AppCompatEditText) d_2.q(rootView, R.id.secondInputTitle);
                    if  (secondInputTitle != null) {
                        id = R.id.firstInputTitle;
                        AppCompatTextView firstInputTitle = (AppCompatTextView) d_2.q(rootView, R.id.firstInputTitle);
                        if (firstInputTitle != null) {
                            id = R.id.secondInputUnit;
                            AppCompatTextView secondInputUnit = (AppCompatTextView) d_2.q(rootView, R.id.secondInputUnit);
                            if (secondInputUnit != null) {
                                id = R.id.firstInputCaption;
                                AppCompatTextView firstInputCaption =
                                (AppCompatTextView) d_2.q(rootView, R.id.firstInputCaption);
                                if  (firstInputCaption != null) {
                                    id = R.id.secondInputCaption;
                                    AppCompatTextView secondInputCaption =
                                    (AppCompatTextView) d_2.q(rootView, R.id.secondInputCaption);
                                    if  (secondInputCaption != null) {
                                        return new InputfieldDoubleBinding(rootView, firstInput, secondInputTitle,
                                            firstInputTitle, secondInputUnit, firstInputCaption, secondInputCaption
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check. It falls through to the shared throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
