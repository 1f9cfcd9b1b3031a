package app.report.profitloss;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

import org.threeten.bp.LocalDate;

public final class ProfitLossViewModel extends FilterSelectionViewModel {
    public LocalDate endDate;
    /**
     * Starts with no value, unlike profitLossItems. startDate and endDate stay null until
     * assigned.
     */
    public final L_2 isLoading = new L_2();
    public final L_2 profitLossItems = new L_2(new ArrayList());
    public LocalDate startDate;

    public ProfitLossViewModel() {
    }
}
