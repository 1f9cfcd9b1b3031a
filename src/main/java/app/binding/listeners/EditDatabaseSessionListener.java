/*
 * Copies parts of the edit-database screen's address field into DatabaseSettingsViewModel. Id 0
 * reads the zip-code part through Analytics.getAddressZipCode into passwordLabel, and any other id
 * reads the street part into nameLabel. Both branches read the same addressField, so one view
 * feeds two LiveData through two instances.
 */
package app.binding.listeners;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBinding;
import com.velsalia.mobile.settings.databinding.ActivityEditDatabaseBindingImpl;

import analytics.Analytics;
import app.dbsettings.DatabaseSettingsViewModel;
import androidx.databinding.InverseBindingListener;

public final class EditDatabaseSessionListener implements InverseBindingListener {
    public final int id;
    public final ActivityEditDatabaseBindingImpl binding;

    public EditDatabaseSessionListener(ActivityEditDatabaseBindingImpl binding, int id) {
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
                    String password = Analytics.getAddressZipCode(binding.addressField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData passwordLabel = viewModel.passwordLabel;
                        if (passwordLabel != null) {
                            // The zip-code part is stored in passwordLabel as read, with no
                            // conversion here.
                            passwordLabel.setValue(password);
                        }
                    }
                    return;
                }
            default:
                {
                    String name = Analytics.getAddressStreet(binding.addressField);
                    DatabaseSettingsViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData nameLabel = viewModel.nameLabel;
                        if (nameLabel != null) {
                            // nameLabel is the same object as the view model's address, so this
                            // write also updates address and its observers.
                            nameLabel.setValue(name);
                        }
                    }
                    return;
                }
        }
    }
}
