package app.balancesheet;

import androidx.lifecycle.L_2;

import app.ui.base.FilterSelectionViewModel;

public final class BalanceReportViewModel extends FilterSelectionViewModel {

    /**
     * Final and created with the view model, so one per instance.
     */
    public final L_2 stateHolder = new L_2();
}
