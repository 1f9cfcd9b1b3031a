package com.velsalia.mobile.component.databinding;

import view.ViewProvider;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.R;

/**
 * Views of an outline input field, bound from IDs with the outline prefix.
 */
public final class InputfieldOutlineBinding implements ViewProvider {
    public final AppCompatEditText amountInput;

    public final AppCompatTextView hintView;

    public final View rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView unitView;

    /**
     * Arguments are positional and three share AppCompatTextView, so a swapped order still
     * compiles but binds the wrong views.
     */
    public InputfieldOutlineBinding(View rootView, AppCompatTextView titleView,
            AppCompatTextView unitView, AppCompatEditText amountInput,
            AppCompatTextView hintView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.unitView = unitView;
        this.amountInput = amountInput;
        this.hintView = hintView;
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing required ID. outlineWrapper is required
     * but not stored, and a returned binding has no null view.
     */
    public static InputfieldOutlineBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the message reports the view that was actually
            // missing.
            id = R.id.outlineWrapper;
            ConstraintLayout outlineWrapper = (ConstraintLayout) d_2.q(rootView, R.id.outlineWrapper);
            if (outlineWrapper != null) {
                id = R.id.outlineTitle;
                AppCompatTextView titleView = (AppCompatTextView) d_2.q(rootView, R.id.outlineTitle);
                if (titleView != null) {
                    id = R.id.outlineUnit;
                    AppCompatTextView unitView = (AppCompatTextView) d_2.q(rootView, R.id.outlineUnit);
                    if (unitView != null) {
                        id = R.id.outlineInput;
                        AppCompatEditText amountInput = (AppCompatEditText) d_2.q(rootView, R.id.outlineInput);
                        if  (amountInput != null) {
                            id = R.id.outlineHint;
                            AppCompatTextView hintView = (AppCompatTextView) d_2.q(rootView, R.id.outlineHint);
                            if (hintView != null) {
                                return new InputfieldOutlineBinding(rootView, titleView, unitView, amountInput, hintView);
                            }
                        }
                    }
                }
            }
            // Reached only after a failed check. It falls through to the throw.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                                                                                       .getResourceName(id)));
    }
}
