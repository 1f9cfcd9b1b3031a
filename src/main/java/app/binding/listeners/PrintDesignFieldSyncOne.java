/*
 * Copies one print design input into a draft text LiveData of PrinterSetupViewModel, chosen by a
 * fixed index from 0 to 5, with a default for every other value. The mapping is 0 inputFieldNine
 * to draftTextS0, 1 inputFieldTwelve to draftTextH0, 2 inputFieldFifteen to draftTextM0, 3
 * inputFieldEighteen to draftTextO0, 4 inputFieldOne to draftTextF0, 5 inputFieldFour to
 * draftTextQ0, and otherwise inputFieldSeven to draftTextN0. Local variable names in the branches
 * follow the input number, not the draft field letter. Every branch reads its input, looks up
 * mViewModel on the binding, and writes only when both the view model and the LiveData are
 * non-null.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import app.databinding.internal.Runnable2Step;
import app.printer5.PrinterSetupViewModel;
import com.velsalia.mobile.settings.databinding.FragmentPrintDesignBindingImpl;
import com.bumptech.glide.f_2;

/**
 * Writes edited print design inputs back into the view model; the index selects the field.
 */
public final class PrintDesignFieldSyncOne implements Runnable2Step {

    /**
     * Branch selector; values of 6 and above, or negative ones, all fall to the default branch.
     */
    public final int index;
    /**
     * Held for the object's lifetime; mViewModel is read from it again on every call.
     */
    public final FragmentPrintDesignBindingImpl binding;

    public PrintDesignFieldSyncOne(FragmentPrintDesignBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // The read happens before any null check, so it runs even when no view model is
                // attached.
                String textZero = f_2.F(this.binding.inputFieldNine);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData inputNineText = viewModel.draftTextS0;
                    if (inputNineText != null) {
                        // LiveData.setValue is main-thread only and notifies active observers of
                        // draftTextS0 before it returns.
                        inputNineText.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldTwelve);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    MutableLiveData inputTwelveText = viewModelOne.draftTextH0;
                    if (inputTwelveText != null) {
                        inputTwelveText.setValue(textOne);
                    }
                }
                break;
            case 2:
                String textTwo = f_2.F(this.binding.inputFieldFifteen);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData inputFifteenText = viewModelTwo.draftTextM0;
                    if (inputFifteenText != null) {
                        inputFifteenText.setValue(textTwo);
                    }
                }
                break;
            case 3:
                String someText = f_2.F(this.binding.inputFieldEighteen);
                PrinterSetupViewModel viewModelThree = this.binding.mViewModel;
                if (viewModelThree != null) {
                    MutableLiveData inputEighteenText = viewModelThree.draftTextO0;
                    if (inputEighteenText != null) {
                        inputEighteenText.setValue(someText);
                    }
                }
                break;
            // Input numbering and index order do not line up: index 4 reads inputFieldOne, not
            // inputFieldFour.
            case 4:
                String textFour = f_2.F(this.binding.inputFieldOne);
                PrinterSetupViewModel viewModelFour = this.binding.mViewModel;
                if (viewModelFour != null) {
                    MutableLiveData inputOneText = viewModelFour.draftTextF0;
                    if (inputOneText != null) {
                        inputOneText.setValue(textFour);
                    }
                }
                break;
            case 5:
                String textFive = f_2.F(this.binding.inputFieldFour);
                PrinterSetupViewModel viewModelFive = this.binding.mViewModel;
                if (viewModelFive != null) {
                    MutableLiveData inputFourText = viewModelFive.draftTextQ0;
                    if (inputFourText != null) {
                        inputFourText.setValue(textFive);
                    }
                }
                break;
            // Example: index 6 lands here, and draftTextN0 receives inputFieldSeven's value.
            default:
                String textSix = f_2.F(this.binding.inputFieldSeven);
                PrinterSetupViewModel viewModelSix = this.binding.mViewModel;
                if (viewModelSix != null) {
                    MutableLiveData inputSevenText = viewModelSix.draftTextN0;
                    if (inputSevenText != null) {
                        inputSevenText.setValue(textSix);
                    }
                }
                break;
        }
    }

}
