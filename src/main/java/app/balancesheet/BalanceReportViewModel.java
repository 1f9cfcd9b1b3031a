/*
 * Extends the filter selection view model with one untyped, initially empty MutableLiveData field.
 */
package app.balancesheet;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class BalanceReportViewModel extends FilterSelectionViewModel {

    public final MutableLiveData stateHolder = new MutableLiveData();
}
