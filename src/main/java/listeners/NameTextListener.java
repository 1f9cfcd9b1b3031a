package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.presentation.observers.BranchInputViewModel;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBindingImpl;

/**
 * Two-way listener of the branch input binding's address field: kind 0 copies the city into the
 * view model, every other kind the zip code.
 */
public final class NameTextListener implements InverseBindingListener {
    public final int kind;
    public final ActivityBranchInputBindingImpl binding;

    public NameTextListener(ActivityBranchInputBindingImpl binding, int kind) {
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
                MutableLiveData target = viewModel.showDialogEvent;
                target.setValue(this.binding.addressField.getTextInputCity());
                break;
            }
            default: {
                MutableLiveData target = viewModel.showProgress;
                target.setValue(this.binding.addressField.getTextInputZipCode());
                break;
            }
        }
    }
}
