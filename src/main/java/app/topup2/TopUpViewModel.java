/*
 * Holds the LiveData state of the cash-bank top-up screen, which TopUpSelectionHandler and
 * TopUpStateHandler read and write. selectedAccount, amountInput and transactionTypes carry the
 * user's choices, and the activity refreshes its amount state from them. loading, success and
 * error carry the progress and outcome of the request. submitResult and result expose one shared
 * LiveData under two names.
 */
package app.topup2;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;
import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;

public final class TopUpViewModel extends FilterSelectionViewModel {
    public final MutableLiveData topUpState = new MutableLiveData();
    public final MutableLiveData selectedAccount;
    public final TwoWayLiveData amountInput;
    public final MutableLiveData transactionTypes;
    public final MutableLiveData confirmEnabled;
    public final MutableLiveData balance;
    public final MutableLiveData requestSent;
    public final MutableLiveData loading;
    public final MutableLiveData success;
    public final MutableLiveData error;
    public final MutableLiveData submitResult;
    public final MutableLiveData result;

    public TopUpViewModel() {
        new Throwable();
        this.selectedAccount = new MutableLiveData();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        // Both sides of the two-way amount start at BigDecimal.ZERO, so the amount is never unset
        // before the first input.
        this.amountInput = new TwoWayLiveData(new MutableLiveData(bigDecimal), new MutableLiveData(bigDecimal));
        this.transactionTypes = new MutableLiveData();
        // confirmEnabled starts as false. Fields built without a value call no observer until
        // their first setValue or postValue.
        this.confirmEnabled = new MutableLiveData(Boolean.FALSE);
        this.balance = new MutableLiveData();
        this.requestSent = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.success = new MutableLiveData();
        this.error = new MutableLiveData();
        MutableLiveData submitLiveData = new MutableLiveData();
        this.submitResult = submitLiveData;
        // result is the same object as submitResult, so a value set through one is seen through
        // the other.
        this.result = submitLiveData;
    }

    /** The top-up type under the other version's name: the line its history message names. */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<AmountLine> getAmountLine() {
        // Returns the balance object itself, so writes through this accessor or through balance
        // reach the same observers.
        return (MutableLiveData<AmountLine>) this.balance;
    }
}
