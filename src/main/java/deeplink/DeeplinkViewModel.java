/*
 * Holds a loading flag and an untyped errors LiveData; both start with no value.
 */
package deeplink;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class DeeplinkViewModel extends FilterSelectionViewModel {
	public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

	public final MutableLiveData errors = new MutableLiveData();
}
