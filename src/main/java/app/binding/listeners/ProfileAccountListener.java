/*
 * Sends edits on the profile-account screen back into ProfileAccountViewModel through two-way data
 * binding. Id 0 copies the email field's text into emailData, and any other id copies the
 * emailInput field's text into mobileData. Both branches use InputFieldBindingAdapters.getText and
 * skip the write when the view model or its LiveData is null.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBinding;
import com.velsalia.mobile.settings.databinding.ActivityProfileAccountBindingImpl;

import inputfield.InputFieldBindingAdapters;
import profileaccount.ProfileAccountViewModel;
import androidx.databinding.InverseBindingListener;

public final class ProfileAccountListener implements InverseBindingListener {
    public final int id;
    public final ActivityProfileAccountBindingImpl binding;

    public ProfileAccountListener(ActivityProfileAccountBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityProfileAccountBinding binding = this.binding;
        // Two views with similar names are told apart only by id: email for 0, and emailInput for
        // every other id.
        switch (id) {
            case 0:
                {
                    String text = InputFieldBindingAdapters.getText(binding.email);
                    ProfileAccountViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData emailData = viewModel.emailData;
                        if (emailData != null) {
                            emailData.setValue(text);
                        }
                    }
                    return;
                }
            default:
                {
                    String text = InputFieldBindingAdapters.getText(binding.emailInput);
                    ProfileAccountViewModel viewModel = binding.viewModel;
                    if (viewModel != null) {
                        MutableLiveData mobileData = viewModel.mobileData;
                        if (mobileData != null) {
                            // mobileData receives the text of the view named emailInput, so the
                            // instance with this id must be wired to that view.
                            mobileData.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
