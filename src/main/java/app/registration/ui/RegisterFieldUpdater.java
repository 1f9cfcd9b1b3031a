/*
 * Pushes the current text of the registration screen's first-position inputs into the bound
 * RegisterViewModel when execute runs. Mode 0 reads firstInputField through
 * BindingAdapters.getTextString and sets firstInputText. Every other mode reads getTextInput1 of
 * combinedInputField and sets combinationFirstText. It pairs with RegisterDetailUpdater, which
 * handles the second-position texts of the same two views in the same way.
 */
package app.registration.ui;

import adapters.BindingAdapters;

import app.registration.RegisterViewModel;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBindingImpl;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.internal.Runnable2Step;

public final class RegisterFieldUpdater implements Runnable2Step {
    public final int mode;
    public final ActivityRegisterBindingImpl binding;

    public RegisterFieldUpdater(ActivityRegisterBindingImpl activityRegisterBindingImpl, int mode) {
        this.mode = mode;
        this.binding = activityRegisterBindingImpl;
    }

    @Override // app.databinding.internal.Runnable2Step
    public final void execute() {
        ActivityRegisterBinding registerBinding = this.binding;
        switch (this.mode) {
            case 0: {
                String text = BindingAdapters.getTextString(registerBinding.firstInputField);
                RegisterViewModel viewModel = registerBinding.mViewModel;
                // Both null checks turn the update into a silent no-op before a view model is
                // bound or while the LiveData field is unset.
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.firstInputText;
                    if (liveData != null) {
                        liveData.setValue(text);
                    }
                }
                return;
            }
            default: {
                InputFieldCombinationNewUi view = registerBinding.combinedInputField;
                // If the binding's combinedInputField is null, this throws before getTextInput1 is
                // called, so the view model is never updated from a missing view.
                Intrinsics.checkNotNullParameter(view, "view");
                String textInput1 = view.getTextInput1();
                RegisterViewModel viewModel = registerBinding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData liveData = viewModel.combinationFirstText;
                    if (liveData != null) {
                        liveData.setValue(textInput1);
                    }
                }
                return;
            }
        }
    }
}
