package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.presentation.observers.BranchInputViewModel;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBindingImpl;

/**
 * Two-way listener of the branch input binding's address field: kind 0 copies the street into the
 * view model, every other kind the country.
 */
public final class AddressTextListener implements InverseBindingListener {
    public final int kind;
    public final ActivityBranchInputBindingImpl binding;

    public AddressTextListener(ActivityBranchInputBindingImpl binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        BranchInputViewModel viewModel = this.binding.mViewModel;
        // A null view model means the value is skipped.
        if (viewModel == null) {
            return;
        }
        switch (this.kind) {
            case 0: {
                MutableLiveData target = viewModel.getErrorMessage();
                target.setValue(this.binding.addressField.getTextInputStreet());
                break;
            }
            default: {
                MutableLiveData target = viewModel.showBranchPicker;
                target.setValue(this.binding.addressField.getTextInputCountry());
                break;
            }
        }
    }
}
