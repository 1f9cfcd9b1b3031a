package app.mirevan;

import com.leinardi.android.speeddial.SpeedDialView;

import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;

/**
 * The correction list's speed dial. Keeps a reference to the activity, so it must not outlive that
 * activity.
 */
public final class RalraRenListNavigator implements SpeedDialView.OnChangeListener {

    public final RalraRenListActivity activity;

    public RalraRenListNavigator(RalraRenListActivity ralraRenListActivity) {
        this.activity = ralraRenListActivity;
    }

    /**
     * With no row tapped, the main button opens the scanner input; with one, it opens the dial's
     * detail and delete actions for that row.
     */
    @Override
    public boolean onMainActionSelected() {
        RalraRenViewModel viewModel = this.activity.getViewModel();
        if (viewModel.selectedItem == null) {
            viewModel.onAddSelected();
            return true;
        }
        return false;
    }

    /** The tapped row stays selected while the dial opens and closes: its actions still need it. */
    @Override
    public void onToggleChanged(boolean isOpen) {
    }
}
