package app.ui.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;

import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.StepperView;
import com.velsalia.mobile.component.StepperViewNewUi;
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves four field types picked by kind. container and editText must match that kind, or the
 * casts throw ClassCastException.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final AppCompatEditText editText;
    public final ConstraintLayout container;

    /**
     * This constructor always gives kind 1, for InputFieldCombinationNewUi.
     */
    public FocusChangeHandler(AppCompatEditText editText, InputFieldCombinationNewUi container) {
        this.kind = 1;
        this.editText = editText;
        this.container = container;
    }

    public FocusChangeHandler(ConstraintLayout container, AppCompatEditText editText, int kind) {
        this.kind = kind;
        this.container = container;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                InputFieldCombination inputFieldCombination = (InputFieldCombination) container;
                AppCompatEditText appCompatEditText = editText;
                int defaultValue = InputFieldCombination.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(inputFieldCombination, "this$0");
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_with");
                // The formatter hears of the change before the text is reformatted.
                inputFieldCombination.formatter.invoke(hasFocus);
                // Gaining focus shows the raw value for editing, and losing focus formats it
                // again.
                if (hasFocus) {
                    BindingAdapters.unformatValue(appCompatEditText);
                    return;
                } else {
                    BindingAdapters.formatValue(appCompatEditText);
                    return;
                }
            }
            case 1: {
                AppCompatEditText appCompatEditText = editText;
                InputFieldCombinationNewUi inputFieldCombinationNewUi = (InputFieldCombinationNewUi) container;
                int defaultValue = InputFieldCombinationNewUi.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_with");
                Intrinsics.checkNotNullParameter(inputFieldCombinationNewUi, "this$0");
                if (hasFocus) {
                    // This field type always styles with password mode off.
                    BindingAdapters.applyFocusedState(appCompatEditText, Boolean.FALSE);
                } else {
                    BindingAdapters.applyUnfocusedState(appCompatEditText, Boolean.FALSE);
                }
                // Unlike the other kinds, this callback runs after the styling.
                inputFieldCombinationNewUi.focusCallback.invoke(hasFocus);
                return;
            }
            case 2: {
                StepperView stepperView = (StepperView) container;
                // Kinds 2 and 3 need editText to be a CurrencyEditText.
                CurrencyEditText currencyEditText = (CurrencyEditText) editText;
                Intrinsics.checkNotNullParameter(stepperView, "this$0");
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                stepperView.onFocusChanges.invoke(hasFocus);
                if (hasFocus) {
                    BindingAdapters.unformatValue(currencyEditText);
                    return;
                } else {
                    BindingAdapters.formatValue(currencyEditText);
                    return;
                }
            }
            default: {
                StepperViewNewUi stepperViewNewUi = (StepperViewNewUi) container;
                CurrencyEditText currencyEditText = (CurrencyEditText) editText;
                Intrinsics.checkNotNullParameter(stepperViewNewUi, "this$0");
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                stepperViewNewUi.onFocusChanges.invoke(hasFocus);
                if (hasFocus) {
                    BindingAdapters.unformatValue(currencyEditText);
                    return;
                } else {
                    BindingAdapters.formatValue(currencyEditText);
                    return;
                }
            }
        }
    }
}
