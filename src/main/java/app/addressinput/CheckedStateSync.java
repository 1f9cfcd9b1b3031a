/*
 * Pushes a changed view's value from the other-address form into the view model behind two-way
 * data binding. On each change, onChange reads the view's current value from the binding and sets
 * it on a MutableLiveData of the binding's current view model. The mode, fixed at construction,
 * picks the view and the LiveData, so one class serves two bindings.
 */
package app.addressinput;

import androidx.databinding.InverseBindingListener;
import inputfield.InputFieldBindingAdapters;
import androidx.lifecycle.MutableLiveData;

import app.address.input.OtherAddressInputViewModel;

import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBinding;
import com.velsalia.mobile.component.databinding.FragmentOtherAddressInputBindingImpl;

// Mode 0 writes the checkbox state back to the view model, any other mode the third input's text.
public final class CheckedStateSync implements InverseBindingListener {
    /**
     * Fixed at construction; any value except 0, negative ones included, takes the default branch.
     */
    public final int mode;

    /**
     * Read again on every change, so a view model bound after this listener was created is still
     * picked up.
     */
    public final FragmentOtherAddressInputBindingImpl binding;

    public CheckedStateSync(FragmentOtherAddressInputBindingImpl fragmentOtherAddressInputBindingImpl, int i10) {
        this.mode = i10;
        this.binding = fragmentOtherAddressInputBindingImpl;
    }

    @Override // androidx.databinding.InverseBindingListener
    public final void onChange() {
        int i10 = this.mode;
        FragmentOtherAddressInputBinding fragmentOtherAddressInputBinding = this.binding;
        switch (i10) {
            case 0:
                boolean isChecked = fragmentOtherAddressInputBinding.checkBox.isChecked();
                OtherAddressInputViewModel otherAddressInputViewModel = fragmentOtherAddressInputBinding.mViewModel;
                // With no view model bound, or a null LiveData field, the change is dropped;
                // nothing stores it or retries later.
                if (otherAddressInputViewModel != null) {
                    MutableLiveData liveData = otherAddressInputViewModel.dataLiveData;
                    if (liveData != null) {
                        // LiveData.setValue must run on the main thread, where view callbacks
                        // arrive, and it notifies active observers at once; the boolean is
                        // autoboxed.
                        liveData.setValue(isChecked);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The text comes from the input field's binding-adapter getter, and whatever that
                // returns is stored unchanged.
                String text = InputFieldBindingAdapters.getText(fragmentOtherAddressInputBinding.inputField3);
                OtherAddressInputViewModel otherAddressInputViewModel2 = fragmentOtherAddressInputBinding.mViewModel;
                if (otherAddressInputViewModel2 != null) {
                    MutableLiveData liveData2 = otherAddressInputViewModel2.countryLiveData;
                    if (liveData2 != null) {
                        liveData2.setValue(text);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
