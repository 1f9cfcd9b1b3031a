/*
 * Holds the loading flag and opening balance that BalanceObserver sets while HistoryDialogAction
 * loads account detail.
 */
package app.cashbank.dialog;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class OpenBalanceViewModel extends FilterSelectionViewModel {
    public final MutableLiveData isLoading = new MutableLiveData();
    public final MutableLiveData openBalance = new MutableLiveData();
    public OpenBalanceViewModel() {
        super();
    }
}
