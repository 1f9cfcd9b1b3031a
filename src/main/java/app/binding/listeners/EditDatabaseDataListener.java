/*
 * Feeds edits from the edit-database screen back into DatabaseSettingsViewModel as an
 * InverseBindingListener. Id 0 reads the address field's province part through
 * Analytics.getAddressProvince into userLabel, and any other id reads the input field's text into
 * title. The view model comes from binding.mViewModel, and a missing view model or LiveData drops
 * the value.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBinding;
import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBindingImpl;

import analytics.Analytics;
import app.dbsettings.DatabaseSettingsViewModel;
import inputfield.InputFieldBindingAdapters;
import androidx.databinding.InverseBindingListener;

public final class EditDatabaseDataListener implements InverseBindingListener {
    public final int id;
    public final ActivityEditDatabaseBindingImpl binding;

    public EditDatabaseDataListener(ActivityEditDatabaseBindingImpl binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int id = this.id;
        ActivityEditDatabaseBinding binding = this.binding;
        switch (id) {
            case 0:
                {
                    // The province part of the address field is what becomes the user label.
                    String user = Analytics.getAddressProvince(binding.addressField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData userLabel = viewModel.userLabel;
                        if (userLabel != null) {
                            userLabel.setValue(user);
                        }
                    }
                    return;
                }
            default:
                {
                    String text = InputFieldBindingAdapters.getText(binding.inputField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        // The local is named sessionLabel but holds the view model's title, so an
                        // edit here changes title, and sessionLabel stays unchanged.
                        MutableLiveData sessionLabel = viewModel.title;
                        if (sessionLabel != null) {
                            sessionLabel.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
