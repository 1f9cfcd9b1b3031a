/*
 * Copies one print design control into PrinterSetupViewModel, chosen by a fixed index: 0
 * inputFieldTen to draftTextP0, 1 inputFieldThirteen to draftTextT0, 2 inputFieldSixteen to
 * draftTextC0, 3 the checkBox state to resultEvent, 4 inputFieldTwo to draftTextE0, 5
 * inputFieldFive to draftTextD0, and any other value inputFieldEight to draftTextG0. Case 3 is the
 * only branch that writes a boolean rather than the value of an input field. Each call reads
 * mViewModel from the binding again and skips the write when it or the target LiveData is null.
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
public final class PrintDesignFieldSyncTwo implements Runnable2Step {

    /**
     * Not range checked; 6, 10 or -1 all reach the default branch.
     */
    public final int index;
    /**
     * mViewModel is looked up here on each execute call, so a replaced view model is used from the
     * next call on.
     */
    public final FragmentPrintDesignBindingImpl binding;

    public PrintDesignFieldSyncTwo(FragmentPrintDesignBindingImpl binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void execute() {
        switch (this.index) {
            case 0:
                // Read before the null checks, so the input is queried even when no view model is
                // attached.
                String textZero = f_2.F(this.binding.inputFieldTen);
                PrinterSetupViewModel viewModel = this.binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData inputTenText = viewModel.draftTextP0;
                    if (inputTenText != null) {
                        // setValue must be called on the main thread and notifies active observers
                        // right away.
                        inputTenText.setValue(textZero);
                    }
                }
                break;
            case 1:
                String textOne = f_2.F(this.binding.inputFieldThirteen);
                PrinterSetupViewModel viewModelOne = this.binding.mViewModel;
                if (viewModelOne != null) {
                    MutableLiveData edtTextGoodsAddOne = viewModelOne.draftTextT0;
                    if (edtTextGoodsAddOne != null) {
                        edtTextGoodsAddOne.setValue(textOne);
                    }
                }
                break;
            case 2:
                String textTwo = f_2.F(this.binding.inputFieldSixteen);
                PrinterSetupViewModel viewModelTwo = this.binding.mViewModel;
                if (viewModelTwo != null) {
                    MutableLiveData edtTextShopAddOne = viewModelTwo.draftTextC0;
                    if (edtTextShopAddOne != null) {
                        edtTextShopAddOne.setValue(textTwo);
                    }
                }
                break;
            case 3:
                // The checked state goes through the raw MutableLiveData as a boxed Boolean, so
                // resultEvent holds a Boolean here; an unchecked box writes false rather than
                // leaving the value unchanged.
                boolean isCheckedOne = this.binding.checkBox.isChecked();
                PrinterSetupViewModel viewModelThree = this.binding.mViewModel;
                if (viewModelThree != null) {
                    MutableLiveData resultEvent = viewModelThree.resultEvent;
                    if (resultEvent != null) {
                        resultEvent.setValue(isCheckedOne);
                    }
                }
                break;
            case 4:
                String textFour = f_2.F(this.binding.inputFieldTwo);
                PrinterSetupViewModel viewModelFour = this.binding.mViewModel;
                if (viewModelFour != null) {
                    MutableLiveData inputTwoText = viewModelFour.draftTextE0;
                    if (inputTwoText != null) {
                        inputTwoText.setValue(textFour);
                    }
                }
                break;
            case 5:
                String textFive = f_2.F(this.binding.inputFieldFive);
                PrinterSetupViewModel viewModelFive = this.binding.mViewModel;
                if (viewModelFive != null) {
                    MutableLiveData inputFiveText = viewModelFive.draftTextD0;
                    if (inputFiveText != null) {
                        inputFiveText.setValue(textFive);
                    }
                }
                break;
            // Example: index 6 writes inputFieldEight's value into draftTextG0.
            default:
                String textSix = f_2.F(this.binding.inputFieldEight);
                PrinterSetupViewModel viewModelSix = this.binding.mViewModel;
                if (viewModelSix != null) {
                    MutableLiveData inputEightText = viewModelSix.draftTextG0;
                    if (inputEightText != null) {
                        inputEightText.setValue(textSix);
                    }
                }
                break;
        }
    }

}
