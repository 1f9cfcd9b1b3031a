/*
 * A focus listener that restyles an edit field when it gains or loses focus, then forwards the new
 * focus state to the owning combination input field. Only kind 1 has a branch; for any other kind
 * onFocusChange does nothing.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the combination field (kind 1; the other kinds stand in FocusChangeHandlerLibraryCopies).
 * container and editText must match that kind, or the
 * casts throw ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final AppCompatEditText editText;
    public final ConstraintLayout container;

    /**
     * The two-argument constructor always sets kind 1 and takes the container already typed as the
     * combination field, so the cast in onFocusChange cannot fail for objects built this way.
     */
    public FocusChangeHandler(AppCompatEditText editText, InputFieldCombinationNewUi container) {
        this.kind = 1;
        this.editText = editText;
        this.container = container;
    }

    /**
     * Here the caller chooses kind; kind 1 needs container to be an InputFieldCombinationNewUi.
     */
    public FocusChangeHandler(ConstraintLayout container, AppCompatEditText editText, int kind) {
        this.kind = kind;
        this.container = container;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 1: {
                AppCompatEditText appCompatEditText = editText;
                InputFieldCombinationNewUi inputFieldCombinationNewUi = (InputFieldCombinationNewUi) container;
                int defaultValue = InputFieldCombinationNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_with");
                Intrinsics.checkNotNullParameter(inputFieldCombinationNewUi, "this$0");
                if (hasFocus) {
                    // Boolean.FALSE is passed as the password flag, so the combination field is
                    // styled as a non-password input on both focus gain and loss.
                    BindingAdapters.applyFocusedState(appCompatEditText, Boolean.FALSE);
                } else {
                    BindingAdapters.applyUnfocusedState(appCompatEditText, Boolean.FALSE);
                }
                // Called after the style change on both focus gain and loss; a null focusCallback
                // would throw NullPointerException here.
                inputFieldCombinationNewUi.focusCallback.invoke(hasFocus);
                return;
            }
        }
    }
}
