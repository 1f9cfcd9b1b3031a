package search;

import adapters.BindingAdapters;

import androidx.databinding.InverseBindingListener;

import app.mirevan.RalraRenViewModel;

import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenListBindingImpl;

/**
 * The correction list's inline search as a two-way binding (kind 9, the one its binding builds):
 * the typed text goes back into the view model's search query.
 */
public final class InputViewCallback implements InverseBindingListener {
    public final ActivityRalraRenListBindingImpl binding;
    public final int kind;

    public InputViewCallback(ActivityRalraRenListBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        RalraRenViewModel viewModel = this.binding.viewModel;
        if (viewModel != null) {
            viewModel.searchQuery.setValue(BindingAdapters.getText(this.binding.inlineSearch));
        }
    }
}
