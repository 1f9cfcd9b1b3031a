package app.category;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class CostCategoryViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<String> result = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * This starts as a placeholder, not null. LoadStateCallback variant 1 replaces it, and the
     * failure dialog reads it.
     */
    public Throwable error = new Throwable();
}
