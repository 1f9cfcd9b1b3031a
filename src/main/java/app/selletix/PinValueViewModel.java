/*
 * Holds the entered PIN as LiveData, starting as an empty string.
 */
package app.selletix;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class PinValueViewModel extends FilterSelectionViewModel {

    public final MutableLiveData pinValue = new MutableLiveData("");
}
