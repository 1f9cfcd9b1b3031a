/*
 * Two-way binding listener that carries one input field's text into a LiveData on the
 * other-address form's view model whenever the field changes. onChange fetches the text through
 * InputFieldBindingAdapters.getText, then the binding's current mViewModel, and sets the text on
 * the LiveData that the mode picks. The mode is set once in the constructor; each instance handles
 * exactly one field.
 */
package app.addressinput;

import androidx.databinding.InverseBindingListener;
import inputfield.InputFieldBindingAdapters;
import androidx.lifecycle.MutableLiveData;

import app.address.input.OtherAddressInputViewModel;

import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBinding;
import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBindingImpl;

// Mode 0 writes the first input's text back to the view model, any other mode the fourth input's text.
public final class TextFieldSync implements InverseBindingListener {
    public final int mode;

    /**
     * Kept for the listener's lifetime; its mViewModel is read on each call, never cached.
     */
    public final FragmentOtherAddressInputBindingImpl binding;

    public TextFieldSync(FragmentOtherAddressInputBindingImpl fragmentOtherAddressInputBindingImpl, int i10) {
        this.mode = i10;
        this.binding = fragmentOtherAddressInputBindingImpl;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        int i10 = this.mode;
        FragmentOtherAddressInputBinding fragmentOtherAddressInputBinding = this.binding;
        switch (i10) {
            case 0:
                String text = InputFieldBindingAdapters.getText(fragmentOtherAddressInputBinding.inputField1);
                OtherAddressInputViewModel otherAddressInputViewModel = fragmentOtherAddressInputBinding.mViewModel;
                // When no view model is bound or the chosen LiveData field is null, the change is
                // ignored and not kept for later.
                if (otherAddressInputViewModel != null) {
                    MutableLiveData liveData = otherAddressInputViewModel.streetLiveData;
                    if (liveData != null) {
                        liveData.setValue(text);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any mode except 0, negatives included, reads this field, and setValue below must
                // run on the main thread like the first branch.
                String text2 = InputFieldBindingAdapters.getText(fragmentOtherAddressInputBinding.inputField4);
                OtherAddressInputViewModel otherAddressInputViewModel2 = fragmentOtherAddressInputBinding.mViewModel;
                if (otherAddressInputViewModel2 != null) {
                    MutableLiveData liveData2 = otherAddressInputViewModel2.provinceLiveData;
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
