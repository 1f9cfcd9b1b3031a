/*
 * Pushes edits from the check-in input screen back into DataCheckInViewModel. It does this as a
 * data-binding inverse listener: the binding calls onChange when a bound view changes, and kind
 * picks which view is read and which LiveData gets the value. Kind 0 copies the note field's
 * value, as returned by f_2.F, into addressText. Kind 1 copies the switch's checked state into
 * isLoading. Every other kind copies the start-time input's text into provinceText.
 */
package app.checkin.input2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.checkin.input.DataCheckInViewModel;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBinding;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInInputBindingImpl;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckInInputCheckedUpdater implements InverseBindingListener {
    /**
     * Fixed at construction. Any value other than 0 or 1 falls to the default branch, so a new
     * mapping needs its own case before default.
     */
    public final int kind;
    public final ActivityCheckInInputBindingImpl binding;

    public CheckInInputCheckedUpdater(ActivityCheckInInputBindingImpl activityCheckInInputBindingImpl, int i) {
        this.kind = i;
        this.binding = activityCheckInInputBindingImpl;
    }

    @Override
    public final void onChange() {
        int i = this.kind;
        // The view model is read again on every change, so one set on the binding after this
        // listener was built is still the one updated.
        ActivityCheckInInputBinding activityCheckInInputBinding = this.binding;
        switch (i) {
            case 0:
                String obj = f_2.F(activityCheckInInputBinding.noteField);
                DataCheckInViewModel dataCheckInViewModel = activityCheckInInputBinding.mViewModel;
                // With no view model, or no LiveData in it, the edit is dropped silently and is
                // not kept for later.
                if (dataCheckInViewModel != null) {
                    MutableLiveData l_2 = dataCheckInViewModel.addressText;
                    if (l_2 != null) {
                        // setValue must run on the main thread and notifies active observers
                        // before it returns.
                        l_2.setValue(obj);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                boolean isChecked = activityCheckInInputBinding.activeSwitch.isChecked();
                DataCheckInViewModel dataCheckInViewModel2 = activityCheckInInputBinding.mViewModel;
                if (dataCheckInViewModel2 != null) {
                    MutableLiveData l_22 = dataCheckInViewModel2.isLoading;
                    if (l_22 != null) {
                        // The state is boxed so the LiveData holds a Boolean, for example true
                        // while the switch is on.
                        l_22.setValue(Boolean.valueOf(isChecked));
                        return;
                    }
                    return;
                }
                return;
            default:
                // The view's current text is read as a String at the moment of the change.
                String obj2 = TextViewBindingAdapter.getTextString(activityCheckInInputBinding.startTimeInput);
                DataCheckInViewModel dataCheckInViewModel3 = activityCheckInInputBinding.mViewModel;
                if (dataCheckInViewModel3 != null) {
                    MutableLiveData l_23 = dataCheckInViewModel3.provinceText;
                    if (l_23 != null) {
                        l_23.setValue(obj2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
