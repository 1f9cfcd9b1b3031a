/*
 * Inverse-binding listener that copies text from one of two input fields of the other-address form
 * into the matching LiveData of the bound view model. onChange reads the field through
 * InputFieldBindingAdapters.getText, then looks up the binding's current mViewModel. The mode
 * passed to the constructor chooses which field feeds which LiveData, so a single class covers
 * both two-way text bindings.
 */
package app.addressinput;

import androidx.databinding.InverseBindingListener;
import inputfield.InputFieldBindingAdapters;
import androidx.lifecycle.MutableLiveData;

import app.address.input.OtherAddressInputViewModel;

import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBinding;
import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBindingImpl;

// Mode 0 writes the second input's text back to the view model, any other mode the fifth input's text.
public final class ErrorTextSync implements InverseBindingListener {
    public final int mode;

    /**
     * Held for the listener's lifetime and dereferenced on each change, so the view model in use
     * is whichever one the binding holds at that moment.
     */
    public final FragmentOtherAddressInputBindingImpl binding;

    public ErrorTextSync(FragmentOtherAddressInputBindingImpl fragmentOtherAddressInputBindingImpl, int i10) {
        this.mode = i10;
        this.binding = fragmentOtherAddressInputBindingImpl;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        int i10 = this.mode;
        FragmentOtherAddressInputBinding fragmentOtherAddressInputBinding = this.binding;
        switch (i10) {
            case 0:
                String text = InputFieldBindingAdapters.getText(fragmentOtherAddressInputBinding.inputField2);
                OtherAddressInputViewModel otherAddressInputViewModel = fragmentOtherAddressInputBinding.mViewModel;
                // Both a missing view model and a null LiveData field end the call without storing
                // the text, so edits made before a view model is bound are lost.
                if (otherAddressInputViewModel != null) {
                    MutableLiveData liveData = otherAddressInputViewModel.cityLiveData;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every mode other than 0 lands here, so only 0 reaches the other field.
                String text2 = InputFieldBindingAdapters.getText(fragmentOtherAddressInputBinding.inputField5);
                OtherAddressInputViewModel otherAddressInputViewModel2 = fragmentOtherAddressInputBinding.mViewModel;
                if (otherAddressInputViewModel2 != null) {
                    // setValue has to run on the main thread and delivers the value to active
                    // observers straight away.
                    MutableLiveData liveData2 = otherAddressInputViewModel2.postalCodeLiveData;
                    if (liveData2 != null) {
                        liveData2.setValue(text2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
