package app.report.profitloss;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

public final class ProfitLossViewModel extends FilterSelectionViewModel {
    public LocalDate endDate;
    /**
     * Starts with no value, unlike profitLossItems. startDate and endDate stay null until
     * assigned.
     */
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData profitLossItems = new MutableLiveData(new ArrayList());
    public LocalDate startDate;

    public ProfitLossViewModel() {
    }
}
