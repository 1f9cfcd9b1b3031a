package app.priceadjustment;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

public final class AdjustmentSavedViewModel extends FilterSelectionViewModel {
    public final L_2 mutableResult = new L_2();
    /**
     * result exposes the same object as mutableResult, not a copy.
     */
    public final L_2 result = this.mutableResult;

}
