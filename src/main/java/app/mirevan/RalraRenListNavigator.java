package app.mirevan;

import app.navigation.Navigator;

import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity;

/**
 * Keeps a reference to the activity, so it must not outlive that activity.
 */
public final class RalraRenListNavigator implements Navigator {

    public final RalraRenListActivity activity;

    public RalraRenListNavigator(RalraRenListActivity ralraRenListActivity) {
        this.activity = ralraRenListActivity;
    }
}
