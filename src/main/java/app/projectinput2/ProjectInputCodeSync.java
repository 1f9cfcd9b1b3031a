/*
 * Copies one input field of the project input screen into the matching LiveData of
 * ProjectInputViewModel when execute runs, the field chosen by the mode given at construction.
 * Mode 0 takes the value f_2.F reads from inputFieldOutline into codeInput, mode 1 the province
 * from addressInputField into phoneInput, and any other mode the text of nameInputField into
 * nameInput. If the binding has no view model, or the chosen LiveData is null, nothing is stored.
 */
package app.projectinput2;

import app.projectinput.ProjectInputViewModel;

import adapters.BindingAdapters;

import analytics.Analytics;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding;
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBindingImpl;

import app.databinding.internal.Runnable2Step;

public final class ProjectInputCodeSync implements Runnable2Step {
    public final int mode;
    public final ActivityProjectInputBindingImpl binding;

    public ProjectInputCodeSync(final ActivityProjectInputBindingImpl activityProjectInputBindingImpl, final int mode) {
        this.mode = mode;
        this.binding = activityProjectInputBindingImpl;
    }

    @Override
    public final void execute() {
        final int mode = this.mode;
        // Held as the generated Impl but read through the ActivityProjectInputBinding type, whose
        // view and viewModel fields are used below.
        final ActivityProjectInputBinding binding = this.binding;
        switch (mode) {
            default: {
                // The text is read before the view model is checked, so the view is read even when
                // nothing gets stored.
                final String text = BindingAdapters.getTextString(binding.nameInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData nameInput = viewModel.nameInput;
                    if (nameInput != null) {
                        nameInput.setValue(text);
                        return;
                    }
                    return;
                }
                // Nothing follows the switch, so this break ends execute just like the returns
                // above.
                break;
            }
            case 1: {
                final String text = Analytics.getAddressProvince(binding.addressInputField);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData phoneInput = viewModel.phoneInput;
                    if (phoneInput != null) {
                        phoneInput.setValue(text);
                        return;
                    }
                    return;
                }
                break;
            }
            case 0: {
                final String inputText = f_2.F(binding.inputFieldOutline);
                final ProjectInputViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final MutableLiveData codeInput = viewModel.codeInput;
                    if (codeInput != null) {
                        codeInput.setValue(inputText);
                    }
                }
                break;
            }
        }
    }
}
