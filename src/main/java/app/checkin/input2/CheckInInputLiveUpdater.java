/*
 * Writes text edits on the check-in input screen into DataCheckInViewModel whenever data binding
 * reports that a bound view changed. The kind given at construction chooses the source view and
 * the target LiveData. Kind 0 sends nameField's getTextInput value to searchQuery. Kind 1 sends
 * remarkField's value to locationInput. Every other kind sends endInput's text to countryText.
 */
package app.checkin.input2;


import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.checkin.input.DataCheckInViewModel;

import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBinding;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBindingImpl;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckInInputLiveUpdater implements InverseBindingListener {
    /**
     * Any number other than 0 or 1 takes the default branch, so kinds 2, 5 or -1 all write
     * countryText.
     */
    public final int kind;
    public final ActivityCheckInInputBindingImpl binding;

    public CheckInInputLiveUpdater(ActivityCheckInInputBindingImpl activityCheckInInputBindingImpl, int i) {
        this.kind = i;
        this.binding = activityCheckInInputBindingImpl;
    }

    @Override
    public final void onChange() {
        int i = this.kind;
        // The view model is looked up on each call rather than kept, so it follows whatever the
        // binding currently holds.
        ActivityCheckInInputBinding activityCheckInInputBinding = this.binding;
        switch (i) {
            case 0:
                String obj = activityCheckInInputBinding.nameField.getTextInput();
                DataCheckInViewModel dataCheckInViewModel = activityCheckInInputBinding.mViewModel;
                // A missing view model or LiveData makes the edit vanish without an error.
                if (dataCheckInViewModel != null) {
                    MutableLiveData l_2 = dataCheckInViewModel.searchQuery;
                    if (l_2 != null) {
                        // Observers of searchQuery are notified synchronously, on the main thread,
                        // by setValue.
                        l_2.setValue(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String obj2 = activityCheckInInputBinding.remarkField.getTextInput();
                DataCheckInViewModel dataCheckInViewModel2 = activityCheckInInputBinding.mViewModel;
                if (dataCheckInViewModel2 != null) {
                    MutableLiveData l_22 = dataCheckInViewModel2.locationInput;
                    if (l_22 != null) {
                        l_22.setValue(obj2);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Reads endInput's text as a String through the binding adapter, unlike cases 0
                // and 1, which use getTextInput.
                String obj3 = TextViewBindingAdapter.getTextString(activityCheckInInputBinding.endInput);
                DataCheckInViewModel dataCheckInViewModel3 = activityCheckInInputBinding.mViewModel;
                if (dataCheckInViewModel3 != null) {
                    MutableLiveData l_23 = dataCheckInViewModel3.countryText;
                    if (l_23 != null) {
                        l_23.setValue(obj3);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
