/*
 * Adds a single untyped MutableLiveData, initially without a value, to FilterSelectionViewModel.
 */
package app.salesorder.history;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class SharedStateViewModel extends FilterSelectionViewModel {
    public final MutableLiveData state = new MutableLiveData();
}
