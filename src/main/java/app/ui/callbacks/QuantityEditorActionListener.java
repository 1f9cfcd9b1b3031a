/*
 * Handles editor actions on an InputFieldQuantityNoLabel. For action id 6 only, it sets the
 * stepper to one when the field's current value, after orZero, is zero or negative. It returns
 * false on every path, so the action is never reported as consumed.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.velsalia.mobile.component.StepperView;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    public final InputFieldQuantityNoLabel field;
    public final StepperView stepper;

    public QuantityEditorActionListener(InputFieldQuantityNoLabel field, StepperView stepper) {
        this.field = field;
        this.stepper = stepper;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = InputFieldQuantityNoLabel.DEFAULT_VALUE;
        InputFieldQuantityNoLabel inputFieldQuantityNoLabel = field;
        // Both null checks run on every action, including action ids other than 6, so a null field
        // or stepper always throws.
        Intrinsics.checkNotNullParameter(inputFieldQuantityNoLabel, "this$0");
        StepperView stepperView = stepper;
        Intrinsics.checkNotNullParameter(stepperView, "$this_with");
        if (i == 6) {
            // orZero is applied before the comparison; for example a value of 0 or -2 leads to
            // setValue(ONE), while 0.5 is left unchanged.
            BigDecimal bigDecimal = PrimitiveExtensionsKt.orZero(inputFieldQuantityNoLabel.getValue().getValue());
            if (bigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
                BigDecimal bigDecimal2 = BigDecimal.ONE;
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "ONE");
                stepperView.setValue(bigDecimal2);
            }
        }
        // Returning false tells the TextView the action was not handled, so its default handling
        // still runs after the possible reset.
        return false;
    }
}
