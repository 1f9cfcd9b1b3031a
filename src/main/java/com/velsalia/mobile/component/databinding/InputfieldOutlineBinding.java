/*
 * Binds an outlined input layout to four single-letter view fields plus the root. bind checks five
 * IDs in order and stores all but the wrapper. It throws with the missing ID's name on the first
 * null lookup.
 */
package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * bind fills the fields as follows: a is the root, b comes from outlineTitle, c from outlineUnit,
 * d from outlineInput, and e from outlineHint.
 */
public final class InputfieldOutlineBinding implements ViewProvider {
    public final AppCompatEditText d;

    public final AppCompatTextView e;

    public final View a;

    public final AppCompatTextView b;

    public final AppCompatTextView c;

    /**
     * b, c and e share the AppCompatTextView type, so swapping them compiles but binds the wrong
     * views.
     */
    public InputfieldOutlineBinding(View a, AppCompatTextView b,
            AppCompatTextView c, AppCompatEditText d,
            AppCompatTextView e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public View getView() {
        return a;
    }

    /**
     * id names the lookup in progress, so when, for example, outlineHint is missing, the first
     * four checks pass and the message names outlineHint. The wrapper is checked but not stored.
     */
    public static InputfieldOutlineBinding bind(View a) {
        int id;
        missingId: {
            id = R.id.outlineWrapper;
            ConstraintLayout outlineWrapper = (ConstraintLayout) d_2.findViewByIdDeep(a, R.id.outlineWrapper);
            if (outlineWrapper != null) {
                id = R.id.outlineTitle;
                AppCompatTextView b = (AppCompatTextView) d_2.findViewByIdDeep(a, R.id.outlineTitle);
                if (b != null) {
                    id = R.id.outlineUnit;
                    AppCompatTextView c = (AppCompatTextView) d_2.findViewByIdDeep(a, R.id.outlineUnit);
                    if (c != null) {
                        id = R.id.outlineInput;
                        AppCompatEditText d = (AppCompatEditText) d_2.findViewByIdDeep(a, R.id.outlineInput);
                        if  (d != null) {
                            id = R.id.outlineHint;
                            AppCompatTextView e = (AppCompatTextView) d_2.findViewByIdDeep(a, R.id.outlineHint);
                            if (e != null) {
                                // The only successful exit, reached when all five lookups are
                                // non-null.
                                return new InputfieldOutlineBinding(a, b, c, d, e);
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check.
            break missingId;
        }
        // getResourceName resolves id to its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(a.getResources()
                                                                                       .getResourceName(id)));
    }
}
