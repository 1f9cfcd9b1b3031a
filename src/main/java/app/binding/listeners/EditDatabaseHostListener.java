/*
 * Moves edits from the edit-database screen into DatabaseSettingsViewModel for two-way binding.
 * Its fixed id picks one of three routes. Id 0 puts the address field's city part into portLabel,
 * id 1 puts its country part into databaseLabel, and any other id puts the secondary input field's
 * text into hostLabel. Address parts are read through Analytics helpers, and plain text is read
 * through InputFieldBindingAdapters.getText.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBinding;
import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBindingImpl;

import analytics.Analytics;
import app.dbsettings.DatabaseSettingsViewModel;
import inputfield.InputFieldBindingAdapters;
import androidx.databinding.InverseBindingListener;

public final class EditDatabaseHostListener implements InverseBindingListener {
    public final int id;
    public final ActivityEditDatabaseBindingImpl binding;

    public EditDatabaseHostListener(ActivityEditDatabaseBindingImpl binding, int id) {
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
                    // The city part of the address field feeds portLabel.
                    String port = Analytics.getAddressCity(binding.addressField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData portLabel = viewModel.portLabel;
                        if (portLabel != null) {
                            portLabel.setValue(port);
                        }
                    }
                    return;
                }
            case 1:
                {
                    String database = Analytics.getAddressCountry(binding.addressField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData databaseLabel = viewModel.databaseLabel;
                        if (databaseLabel != null) {
                            databaseLabel.setValue(database);
                        }
                    }
                    return;
                }
            default:
                {
                    // This reads secondaryInputField; the text of inputField goes to title through
                    // EditDatabaseDataListener instead.
                    String text = InputFieldBindingAdapters.getText(binding.secondaryInputField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData hostLabel = viewModel.hostLabel;
                        if (hostLabel != null) {
                            // hostLabel is the same LiveData the view model exposes as phone, and
                            // formValid is built from it, so this one write reaches both.
                            hostLabel.setValue(text);
                        }
                    }
                    return;
                }
        }
    }
}
