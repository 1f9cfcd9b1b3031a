/*
 * Click listener for a StepperView: actionId 0 calls StepperView.decreaseValue and any other value
 * calls increaseValue, each given the stepper and its binding.
 */
package app.ui.callbacks;

import android.view.View;

import com.velsalia.mobile.component.StepperView;
import com.velsalia.mobile.component.databinding.StepperViewBinding;

public final class StepperClickListener implements View.OnClickListener {
    public final StepperViewBinding binding;
    public final StepperView stepper;
    /**
     * Set at construction; for example, 1 and 5 both increase, and only 0 decreases.
     */
    public final int actionId;

    public StepperClickListener(StepperView stepper, StepperViewBinding binding, int i) {
        this.actionId = i;
        this.stepper = stepper;
        this.binding = binding;
    }

    /**
     * The clicked view is ignored, so the same instance can serve any view.
     */
    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        StepperViewBinding binding = this.binding;
        StepperView stepperView = this.stepper;
        switch (i) {
            case 0:
                StepperView.decreaseValue(stepperView, binding);
                break;
            default:
                StepperView.increaseValue(stepperView, binding);
                break;
        }
    }
}
