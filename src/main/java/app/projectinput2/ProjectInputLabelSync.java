/*
 * Copies one value from the project input screen into ProjectInputViewModel when execute runs, the
 * mode given at construction picking which. Mode 0 stores the city from addressInputField in
 * addressInput, mode 1 the street from the same field in descriptionInput, and any other mode the
 * text of emailInputField in referenceInput. A missing view model or a null LiveData makes the
 * call store nothing.
 */
package app.projectinput2;

import app.projectinput.ProjectInputViewModel;

import adapters.BindingAdapters;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBindingImpl;

import app.databinding.internal.Runnable2Step;

public final class ProjectInputLabelSync implements Runnable2Step {
    public final int mode;
    public final ActivityProjectInputBindingImpl binding;

    public ProjectInputLabelSync(final ActivityProjectInputBindingImpl activityProjectInputBindingImpl, final int mode) {
        this.mode = mode;
        this.binding = activityProjectInputBindingImpl;
    }

    @Override
    public final void execute() {
        final int mode = this.mode;
        final ActivityProjectInputBinding binding = this.binding;
        switch (mode) {
            default: {
                final String text = BindingAdapters.getTextString(binding.emailInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // ProjectInputTextSync's default mode also writes referenceInput, from
                    // codeInputField, so whichever of the two runs last decides its value.
                    final MutableLiveData additionalInput = viewModel.referenceInput;
                    if (additionalInput != null) {
                        additionalInput.setValue(text);
                        return;
                    }
                    return;
                }
                break;
            }
            case 1: {
                // Street here and city in mode 0 come from the same addressInputField through
                // different Analytics getters.
                final String text = Analytics.getAddressStreet(binding.addressInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData descriptionInput = viewModel.descriptionInput;
                    if (descriptionInput != null) {
                        descriptionInput.setValue(text);
                        return;
                    }
                    return;
                }
                // No code follows the switch, so this break and the returns above end execute the
                // same way.
                break;
            }
            case 0: {
                final String text = Analytics.getAddressCity(binding.addressInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData addressInput = viewModel.addressInput;
                    if (addressInput != null) {
                        addressInput.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
