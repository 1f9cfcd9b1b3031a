package app.priceadjustment;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class AdjustmentSavedViewModel extends FilterSelectionViewModel {
    public final MutableLiveData mutableResult = new MutableLiveData();
    /**
     * result exposes the same object as mutableResult, not a copy.
     */
    public final MutableLiveData result = this.mutableResult;

}
