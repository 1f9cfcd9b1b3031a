/*
 * Handles a focus change on a numeric input field inside one of three containers: an
 * InputFieldCombination, a StepperView or a StepperViewNewUi. Each case casts the shared container
 * and editText fields to its own types and checks both for null. It then passes the new focus
 * state to the container's callback. Finally it unformats the field's text when the field gains
 * focus and formats it when the field loses focus. Both fields must be set to the case's types
 * before a focus change arrives, or a cast or null check throws.
 */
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
 * Kinds of FocusChangeHandler that the program never builds (only the InputFieldCombinationNewUi form, kind 1): another version's combination-field formatter and stepper focus handlers, moved aside from FocusChangeHandler.java.
 */
final class FocusChangeHandlerLibraryCopies {
    private ConstraintLayout container;
    private AppCompatEditText editText;
    public void onFocusChange(View view, boolean hasFocus) {
        switch (0) {
            case 0: {
                InputFieldCombination inputFieldCombination = (InputFieldCombination) container;
                AppCompatEditText appCompatEditText = editText;
                int defaultValue = InputFieldCombination.DEFAULT_VALUE;
                // checkNotNullParameter throws when given null, so a container or field that was
                // never set fails here, before any callback runs.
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
            case 2: {
                StepperView stepperView = (StepperView) container;
                // Kinds 2 and 3 need editText to be a CurrencyEditText.
                CurrencyEditText currencyEditText = (CurrencyEditText) editText;
                Intrinsics.checkNotNullParameter(stepperView, "this$0");
                Intrinsics.checkNotNullParameter(currencyEditText, "$this_with");
                // As in the combination case, the stepper's callback runs before the text changes
                // format, so anything it reads from the field is still in the earlier form.
                stepperView.onFocusChanges.invoke(hasFocus);
                if (hasFocus) {
                    BindingAdapters.unformatValue(currencyEditText);
                    return;
                } else {
                    BindingAdapters.formatValue(currencyEditText);
                    return;
                }
            }
            // Any kind other than 0 and 2 ends up here, so this case needs a StepperViewNewUi
            // container.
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
