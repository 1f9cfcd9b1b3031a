package app.category;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import com.velsalia.mobile.core.repository.cost.input.CostInputRepository;

public final class CostCategoryViewModel extends FilterSelectionViewModel {
    public final MutableLiveData<String> result = new MutableLiveData<>();
    /** The save's state as the dialog reads it (VMResultStatus); LoadStateCallback writes a Boolean. */
    public final MutableLiveData<Object> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * This starts as a placeholder, not null. LoadStateCallback variant 1 replaces it, and the
     * failure dialog reads it.
     */
    public Throwable error = new Throwable();
    /** The new category's name, two-way bound to the dialog's field; a blank name disables confirm. */
    public final MutableLiveData<String> categoryName = new MutableLiveData<>("");

    /**
     * Saves the typed name as a new expense account. result keeps the saved name for the host's
     * lookup of the created category; isLoading ends as SUCCESS, or ERROR with the cause in error.
     */
    public final void storeNewCategory() {
        String name = categoryName.getValue() == null ? "" : categoryName.getValue().trim();
        result.setValue(name);
        isLoading.setValue(VMResultStatus.LOADING);
        disposables.add(CostInputRepository.INSTANCE.addNewCostCategory(name).subscribe(
                saved -> isLoading.setValue(saved ? VMResultStatus.SUCCESS : VMResultStatus.ERROR),
                throwable -> {
                    error = throwable;
                    isLoading.setValue(VMResultStatus.ERROR);
                }));
    }
}
