/*
 * Click listener for a StepperViewNewUi: actionId 0 calls decreaseValue and any other value calls
 * increaseValue, passing the stepper and its StepperViewNewUiBinding.
 */
package app.ui.callbacks;

import android.view.View;

import com.velsalia.mobile.component.StepperViewNewUi;
import com.velsalia.mobile.component.databinding.StepperViewNewUiBinding;

public final class StepperNewUiClickListener implements View.OnClickListener {
    public final StepperViewNewUiBinding binding;
    public final StepperViewNewUi stepper;
    /**
     * Only 0 decreases; every other value, for example 1 or -1, increases.
     */
    public final int actionId;

    public StepperNewUiClickListener(StepperViewNewUi stepperViewNewUi, StepperViewNewUiBinding stepperViewNewUiBinding, int i) {
        this.actionId = i;
        this.stepper = stepperViewNewUi;
        this.binding = stepperViewNewUiBinding;
    }

    /**
     * The clicked view is unused; the action depends on actionId alone, so one view can carry
     * either direction.
     */
    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        StepperViewNewUiBinding binding = this.binding;
        StepperViewNewUi stepperViewNewUi = this.stepper;
        switch (i) {
            case 0:
                StepperViewNewUi.decreaseValue(stepperViewNewUi, binding);
                break;
            default:
                StepperViewNewUi.increaseValue(stepperViewNewUi, binding);
                break;
        }
    }
}
