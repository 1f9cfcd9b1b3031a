package listeners;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.presentation.observers.BranchInputViewModel;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBindingImpl;

/**
 * Two-way listener of the branch input binding: kind 0 copies the address field's province into
 * the view model, every other kind the name field's text.
 */
public final class NameClickListener implements InverseBindingListener {
    public final int kind;
    public final ActivityBranchInputBindingImpl binding;

    public NameClickListener(ActivityBranchInputBindingImpl binding, int kind) {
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
                MutableLiveData target = viewModel.toastMessage;
                target.setValue(this.binding.addressField.getTextInputProvince());
                break;
            }
            default: {
                MutableLiveData target = viewModel.nameInput;
                target.setValue(this.binding.nameField.getTextInput());
                break;
            }
        }
    }
}
