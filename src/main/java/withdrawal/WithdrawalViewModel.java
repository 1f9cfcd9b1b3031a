package withdrawal;

import androidx.lifecycle.MutableLiveData;

import app.input.AmountInput;

import java.math.BigDecimal;

import app.ui.base.FilterSelectionViewModel;

public final class WithdrawalViewModel extends FilterSelectionViewModel {
    /**
     * Both amount LiveData start at zero, so the amount is never null before input.
     */
    public final AmountInput amountInput = new AmountInput(new MutableLiveData(BigDecimal.ZERO), new MutableLiveData(BigDecimal.ZERO));
    public final MutableLiveData balanceLiveData = new MutableLiveData();
    public final MutableLiveData withdrawResult = new MutableLiveData();
    /**
     * The account picked in the account sheet. Same object as balanceLiveData, whose balance the
     * amount is checked against.
     */
    public final MutableLiveData account = balanceLiveData;
    /** The withdrawal date; same object as withdrawResult, which the date picker writes. */
    public final MutableLiveData date = withdrawResult;
    public final MutableLiveData notes = new MutableLiveData("");
    /** The message line under the title, such as the allocatable balance. */
    public final MutableLiveData statusText = new MutableLiveData();
    public final MutableLiveData withdrawStatus = new MutableLiveData();
    /**
     * Loading starts as false rather than unset.
     */
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData successEvent = new MutableLiveData();
    public final MutableLiveData errorEvent = new MutableLiveData();
    public final MutableLiveData dismissEvent = new MutableLiveData();
    public final MutableLiveData navigationEvent = new MutableLiveData();
    /**
     * This is the same object as navigationEvent, so a value set on either is seen through both.
     */
    public final MutableLiveData navigationEventView = navigationEvent;
}
