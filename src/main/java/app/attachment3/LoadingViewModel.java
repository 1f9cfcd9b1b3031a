/*
 * Adds to the base view model a progress LiveData that starts without a value.
 */
package app.attachment3;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class LoadingViewModel extends FilterSelectionViewModel {
    public final MutableLiveData progress = new MutableLiveData();
}
