/*
 * Copies one print design input into a draft text LiveData of PrinterSetupViewModel, picked by a
 * fixed index: 0 inputFieldEleven to draftTextK0, 1 inputFieldFourteen to draftTextU0, 2
 * inputFieldSeventeen to draftTextJ0, 3 inputFieldNineteen to draftTextI0, 4 inputFieldThree to
 * draftTextR0, and any other value inputFieldSix to draftTextL0. Each call looks up mViewModel on
 * the binding anew. It does nothing further when that view model or the chosen LiveData is null.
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
public final class PrintDesignFieldSyncThree implements Runnable2Step {

    /**
     * Not validated; 5, 6 or -1 all take the default branch.
     */
    public final int index;
    /**
     * mViewModel is read from this binding on every call rather than stored here.
     */
    public final FragmentPrintDesignBindingImpl binding;

    public PrintDesignFieldSyncThree(FragmentPrintDesignBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // The input value is fetched before the view model check, so it is read even when
                // nothing is written.
                String textZero = f_2.F(this.binding.inputFieldEleven);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData inputElevenText = viewModel.draftTextK0;
                    if (inputElevenText != null) {
                        // setValue follows LiveData rules: it runs on the main thread only, and
                        // observers are notified before it returns.
                        inputElevenText.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldFourteen);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    // The local name edtTextShopAddThree labels draftTextU0; the name has no
                    // effect on which field is written.
                    MutableLiveData edtTextShopAddThree = viewModelOne.draftTextU0;
                    if (edtTextShopAddThree != null) {
                        edtTextShopAddThree.setValue(textOne);
                    }
                }
                break;
            case 2:
                String textTwo = f_2.F(this.binding.inputFieldSeventeen);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData inputSeventeenText = viewModelTwo.draftTextJ0;
                    if (inputSeventeenText != null) {
                        inputSeventeenText.setValue(textTwo);
                    }
                }
                break;
            case 3:
                String textThree = f_2.F(this.binding.inputFieldNineteen);
                PrinterSetupViewModel viewModelThree = this.binding.mViewModel;
                if (viewModelThree != null) {
                    MutableLiveData inputNineteenText = viewModelThree.draftTextI0;
                    if (inputNineteenText != null) {
                        inputNineteenText.setValue(textThree);
                    }
                }
                break;
            case 4:
                String textFour = f_2.F(this.binding.inputFieldThree);
                PrinterSetupViewModel viewModelFour = this.binding.mViewModel;
                if (viewModelFour != null) {
                    MutableLiveData inputThreeText = viewModelFour.draftTextR0;
                    if (inputThreeText != null) {
                        inputThreeText.setValue(textFour);
                    }
                }
                break;
            // For index 5, draftTextL0 receives inputFieldSix's value.
            default:
                String textFive = f_2.F(this.binding.inputFieldSix);
                PrinterSetupViewModel viewModelFive = this.binding.mViewModel;
                if (viewModelFive != null) {
                    MutableLiveData inputSixText = viewModelFive.draftTextL0;
                    if (inputSixText != null) {
                        inputSixText.setValue(textFive);
                    }
                }
                break;
        }
    }

}
