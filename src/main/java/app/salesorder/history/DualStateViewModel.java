package app.salesorder.history;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

public final class DualStateViewModel extends FilterSelectionViewModel {
    public final L_2 primaryState = new L_2();
    public final L_2 secondaryState;

    public DualStateViewModel() {
        // Both fields expose the same live data instance.
        L_2 state = this.primaryState;
        // Field initializers run before this body, so primaryState is already set when copied
        // here.
        this.secondaryState = state;
    }
}
