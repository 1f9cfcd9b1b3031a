/*
 * Copies one value from the project input screen into ProjectInputViewModel when execute runs,
 * with four cases picked by the mode given at construction. Mode 0 stores the text of
 * noteInputField in remarkInput, mode 1 the country from addressInputField in emailInput, mode 2
 * the zip code from that field in noteInput, and any other mode the text of codeInputField in
 * referenceInput. A null view model or LiveData turns the call into a no-op after the field has
 * been read.
 */
package app.projectinput2;

import app.projectinput.ProjectInputViewModel;

import adapters.BindingAdapters;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBindingImpl;

import app.databinding.internal.Runnable2Step;

public final class ProjectInputTextSync implements Runnable2Step {
    public final int mode;
    public final ActivityProjectInputBindingImpl binding;

    public ProjectInputTextSync(final ActivityProjectInputBindingImpl activityProjectInputBindingImpl, final int mode) {
        this.mode = mode;
        this.binding = activityProjectInputBindingImpl;
    }

    @Override
    public final void execute() {
        final int mode = this.mode;
        final ActivityProjectInputBinding binding = this.binding;
        switch (mode) {
            default: {
                final String text = BindingAdapters.getTextString(binding.codeInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // ProjectInputLabelSync's default mode writes referenceInput too, from
                    // emailInputField, so the last of the two to run wins.
                    final MutableLiveData referenceInput = viewModel.referenceInput;
                    if (referenceInput != null) {
                        referenceInput.setValue(text);
                        return;
                    }
                    return;
                }
                break;
            }
            case 2: {
                // Zip code here and country in mode 1 are both taken from addressInputField
                // through separate Analytics getters.
                final String text = Analytics.getAddressZipCode(binding.addressInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData noteInput = viewModel.noteInput;
                    if (noteInput != null) {
                        noteInput.setValue(text);
                        return;
                    }
                    return;
                }
                break;
            }
            case 1: {
                final String text = Analytics.getAddressCountry(binding.addressInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData emailInput = viewModel.emailInput;
                    if (emailInput != null) {
                        emailInput.setValue(text);
                        return;
                    }
                    return;
                }
                break;
            }
            case 0: {
                // The text is read even if no view model is bound; it is only stored when both
                // viewModel and remarkInput are non-null.
                final String text = BindingAdapters.getTextString(binding.noteInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData remarkInput = viewModel.remarkInput;
                    if (remarkInput != null) {
                        remarkInput.setValue(text);
                    }
                }
                break;
            }
        }
    }
}
