/*
 * Extends FilterSelectionViewModel with one MutableLiveData reachable through two fields, so a
 * value set through either is seen by observers of both.
 */
package app.salesorder.history;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class DualStateViewModel extends FilterSelectionViewModel {
    /**
     * Field initialisers run before the constructor body, so this is already non-null when the
     * constructor copies it.
     */
    public final MutableLiveData primaryState = new MutableLiveData();
    public final MutableLiveData secondaryState;

    public DualStateViewModel() {
        // Both fields expose the same live data instance.
        MutableLiveData state = this.primaryState;
        this.secondaryState = state;
    }
}
