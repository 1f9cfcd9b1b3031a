/*
 * Copies text from the registration screen's views back into the bound RegisterViewModel when
 * execute runs. The mode fixed at construction picks the source and the target. Mode 0 reads
 * secondInputField through BindingAdapters.getTextString and sets secondInputText. Every other
 * mode reads the second text of combinedInputField through ListUtils.getSecondText and sets
 * combinationSecondText.
 */
package app.registration.ui;

import adapters.BindingAdapters;

import app.registration.RegisterViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBindingImpl;

import util.ListUtils;

import app.databinding.internal.Runnable2Step;

public final class RegisterDetailUpdater implements Runnable2Step {
    public final int mode;
    public final ActivityRegisterBindingImpl binding;

    public RegisterDetailUpdater(ActivityRegisterBindingImpl activityRegisterBindingImpl, int mode) {
        this.mode = mode;
        this.binding = activityRegisterBindingImpl;
    }

    @Override // app.databinding.internal.Runnable2Step
    public final void execute() {
        ActivityRegisterBinding registerBinding = this.binding;
        switch (this.mode) {
            case 0: {
                String text = BindingAdapters.getTextString(registerBinding.secondInputField);
                RegisterViewModel viewModel = registerBinding.mViewModel;
                // The view is read before these checks. If no view model is bound yet, or the
                // chosen LiveData field is null, the text is simply dropped and nothing is
                // written.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.secondInputText;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            }
            default: {
                String text = ListUtils.getSecondText(registerBinding.combinedInputField);
                RegisterViewModel viewModel = registerBinding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.combinationSecondText;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            }
        }
    }
}
