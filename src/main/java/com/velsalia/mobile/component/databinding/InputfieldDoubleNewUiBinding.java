/*
 * Binds the new-UI two-input layout to six single-letter view fields plus the root. Every ID it
 * reads carries a NewUi suffix. bind checks seven lookups in order, starting with a wrapper that
 * is required but not stored. It returns a binding only when all are non-null and otherwise
 * throws, naming the first missing ID. getView returns the bound root.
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
 * bind fills the fields as follows: b from firstInputNewUi, c from secondInputTitleNewUi, d from
 * firstInputTitleNewUi, e from secondInputUnitNewUi, f from firstInputCaptionNewUi, and g from
 * secondInputCaptionNewUi.
 */
public final class InputfieldDoubleNewUiBinding implements ViewProvider {
    public final AppCompatEditText b;

    public final AppCompatTextView f;

    public final AppCompatTextView d;

    public final AppCompatTextView g;

    public final AppCompatEditText c;

    public final AppCompatTextView e;

    public final View rootView;

    /**
     * The constructor copies each lettered parameter into the field of the same letter without
     * checks. Swapping same-typed arguments compiles but misbinds views.
     */
    public InputfieldDoubleNewUiBinding(View rootView, AppCompatEditText b,
            AppCompatEditText c, AppCompatTextView d,
            AppCompatTextView e, AppCompatTextView f,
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
     * id is set to each NewUi ID before it is looked up, so a failing check leaves id naming the
     * culprit. For example, a layout that defines only the unsuffixed IDs fails at the first check
     * and reports doubleNewUiWrapper.
     */
    public static InputfieldDoubleNewUiBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doubleNewUiWrapper;
            ConstraintLayout doubleWrapper = (ConstraintLayout) d_2.findViewByIdDeep(rootView, R.id.doubleNewUiWrapper);
            if (doubleWrapper != null) {
                id = R.id.firstInputNewUi;
                AppCompatEditText b = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.firstInputNewUi);
                if (b != null) {
                    id = R.id.secondInputTitleNewUi;
                    // Succeeds only if the view under secondInputTitleNewUi is an
                    // AppCompatEditText or a subclass; otherwise the cast throws
                    // ClassCastException.
                    AppCompatEditText c = (AppCompatEditText) d_2.findViewByIdDeep(rootView, R.id.secondInputTitleNewUi);
                    if  (c != null) {
                        id = R.id.firstInputTitleNewUi;
                        AppCompatTextView d = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.firstInputTitleNewUi);
                        if (d != null) {
                            id = R.id.secondInputUnitNewUi;
                            AppCompatTextView e = (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.secondInputUnitNewUi);
                            if (e != null) {
                                id = R.id.firstInputCaptionNewUi;
                                AppCompatTextView f =
                                (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.firstInputCaptionNewUi);
                                if  (f != null) {
                                    id = R.id.secondInputCaptionNewUi;
                                    AppCompatTextView g =
                                    (AppCompatTextView) d_2.findViewByIdDeep(rootView, R.id.secondInputCaptionNewUi);
                                    if  (g != null) {
                                        // Reached only when all seven lookups are non-null.
                                        return new InputfieldDoubleNewUiBinding(rootView, b, c,
                                            d, e, f, g
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Entered only after a null check failed, since the success path returns inside the
            // block.
            break missingId;
        }
        // getResourceName converts id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
