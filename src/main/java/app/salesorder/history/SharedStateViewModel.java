package app.salesorder.history;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

/**
 * Holds a single state object, created with the view model and never reassigned.
 */
public final class SharedStateViewModel extends FilterSelectionViewModel {
    public final L_2 state = new L_2();
}
