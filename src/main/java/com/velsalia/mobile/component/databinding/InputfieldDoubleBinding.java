/*
 * Binds a two-input layout to six view fields named by single letters, plus the root. bind looks
 * up seven IDs in order: a wrapper that is only checked, then two editors and four text views. It
 * throws with the first missing ID's name if any lookup comes back null. getView returns the root,
 * and getEtInput2 returns field b.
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
 * Field-to-ID mapping set by bind: b firstInput, c secondInputTitle, d firstInputTitle, e
 * secondInputUnit, f firstInputCaption, g secondInputCaption.
 */
public final class InputfieldDoubleBinding implements ViewProvider {
    public final AppCompatEditText b;

    public final AppCompatTextView f;

    public final AppCompatTextView d;

    public final AppCompatTextView g;

    public final AppCompatEditText c;

    public final AppCompatTextView e;

    public final View rootView;

    /**
     * The parameter letters match the field letters one to one. b and c are editors and d through
     * g are text views, so a swap within either group compiles silently.
     */
    public InputfieldDoubleBinding(View rootView, AppCompatEditText b,
            AppCompatEditText c,
            AppCompatTextView d, AppCompatTextView e,
            AppCompatTextView f,
            AppCompatTextView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Each step assigns id before its lookup, so a null result leaves id naming the missing
     * resource. For example, if secondInputUnit is absent, the first four checks pass and the
     * message names secondInputUnit.
     */
    public static InputfieldDoubleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doubleWrapper;
            // doubleWrapper is required but not kept in the binding.
            ConstraintLayout doubleWrapper = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.doubleWrapper);
            if (doubleWrapper != null) {
                id = R.id.firstInput;
                AppCompatEditText b = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.firstInput);
                if (b != null) {
                    id = R.id.secondInputTitle;
                    // The view under secondInputTitle has to be an AppCompatEditText, or a
                    // subclass, for this cast to succeed; otherwise bind throws
                    // ClassCastException.
                    AppCompatEditText c = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.secondInputTitle);
                    if  (c != null) {
                        id = R.id.firstInputTitle;
                        AppCompatTextView d = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.firstInputTitle);
                        if (d != null) {
                            id = R.id.secondInputUnit;
                            AppCompatTextView e = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.secondInputUnit);
                            if (e != null) {
                                id = R.id.firstInputCaption;
                                AppCompatTextView f =
                                (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.firstInputCaption);
                                if  (f != null) {
                                    id = R.id.secondInputCaption;
                                    AppCompatTextView g =
                                    (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.secondInputCaption);
                                    if  (g != null) {
                                        // The only successful exit, reached when all seven lookups
                                        // are non-null.
                                        return new InputfieldDoubleBinding(rootView, b, c,
                                            d, e, f, g
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Control reaches this point only after a failed null check.
            break missingId;
        }
        // getResourceName makes the message show the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }

    /**
     * The input that setTextInput1 fills (b), under the name the card expiry observer reads when it
     * puts the cursor back at the end of the text it set.
     */
    public AppCompatEditText getEtInput2() {
        // Returns the same reference as the public field b; no lookup is repeated.
        return b;
    }
}
