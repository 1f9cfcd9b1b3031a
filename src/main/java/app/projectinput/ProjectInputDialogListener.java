/*
 * Confirmation dialog listener for the project input screen; the index picks what confirm does.
 * Index 0 finishes the activity, 1 calls save(false), and any other index calls save(true). Cancel
 * dismisses the dialog whatever the index.
 */
package app.projectinput;

import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

public final class ProjectInputDialogListener implements ConfirmDialogListener {

    public final int index;
    public final ProjectInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public ProjectInputDialogListener(ProjectInputActivity projectInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int index) {
        this.index = index;
        this.activity = projectInputActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override
    public final void onConfirm() {
        switch (this.index) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                final ProjectInputViewModel viewModel = this.activity.getViewModel();
                // For an existing project save(false) only posts the confirmation message again;
                // for a new one it saves at once.
                viewModel.save(false);
                return;
            default:
                final ProjectInputViewModel viewModel2 = this.activity.getViewModel();
                // confirmed = true sends the save even when the project already exists.
                viewModel2.save(true);
                return;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.index) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

}
