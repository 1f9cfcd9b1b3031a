/*
 * Holds the open balance form state as LiveData. The amount in amountInput feeds three derived
 * values (filled, valid and a label), dateInput feeds dateValid, and startDate feeds
 * formattedStartDate. Both public setters write only amountInput, so every amount-based value
 * updates from that one source. The result, saved and dismiss fields are the same objects as their
 * mutable counterparts and are exposed for observing one-off events.
 */
package app.customer.input;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;
import androidx.lifecycle.ViewModel;

import java.math.BigDecimal;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import livedata.LiveDataTransforms;

public final class OpenBalanceViewModel extends ViewModel {
    public final MediatorLiveData amountLabel;
    public final MutableLiveData amountInput = new MutableLiveData();
    public final MutableLiveData dateInput;
    public final MediatorLiveData dateValid;
    public final MutableLiveData<Event<Object>> dismiss;
    public final MutableLiveData hint;
    public final MutableLiveData<Event<Object>> mutableDismiss;
    public final MutableLiveData<Event<Integer>> mutableResult;
    public final MutableLiveData<Event<Object>> mutableSaved;
    public final MutableLiveData note;
    public final MutableLiveData<Event<Integer>> result;
    public final MutableLiveData<Event<Object>> saved;
    public final MutableLiveData startDate;
    public final MediatorLiveData formattedStartDate;
    public final MutableLiveData trigger;
    public final MediatorLiveData isAmountValid;
    public final MediatorLiveData isAmountFilled;
    /** The open balance entry the sheet edits; its save copies this entry. */
    public final MutableLiveData selectedNumber = new MutableLiveData();
    /** Set when the entry is closed from outside the sheet; any value closes it. */
    public final MutableLiveData<Boolean> isDismissed = new MutableLiveData<>();

    public OpenBalanceViewModel() {
        StaticData data;
        // The hint shows an example amount after the currency symbol from the static data. The
        // same expression also stores StaticData.INSTANCE in data for use further down.
        this.hint = new MutableLiveData("Ex: " + StringExtensionsKt.withDot((data = StaticData.INSTANCE).getCurrencySymbol()) + " 88.888");
        // These three values are derived from amountInput. That field is initialised at its
        // declaration, which runs before the constructor body, so it already exists here.
        this.isAmountFilled = LiveDataTransforms.map(amountInput, new OpenBalanceFieldMapper(2));
        this.isAmountValid = LiveDataTransforms.map(amountInput, new OpenBalanceFieldMapper(3));
        this.amountLabel = LiveDataTransforms.map(amountInput, new OpenBalanceViewModelMapper(this, 1));
        this.note = new MutableLiveData();
        // Uses the data assigned inside the hint expression, so this line must stay after that
        // one.
        this.startDate = new MutableLiveData(data.getStartDate());
        // startDate is seeded from the static data before this map is built over it, so the
        // formatted date starts from that value.
        this.formattedStartDate = LiveDataTransforms.map(startDate, new OpenBalanceViewModelMapper(this, 2));
        this.dateInput = new MutableLiveData();
        this.trigger = new MutableLiveData();
        this.dateValid = LiveDataTransforms.map(dateInput, new OpenBalanceFieldMapper(4));
        this.mutableResult = new MutableLiveData<>();
        // result, saved and dismiss reference the same objects as the mutable fields, so a value
        // posted to one is seen through the other.
        this.result = mutableResult;
        this.mutableSaved = new MutableLiveData<>();
        this.saved = mutableSaved;
        this.mutableDismiss = new MutableLiveData<>();
        this.dismiss = mutableDismiss;
    }

    /** The amount typed into the sheet's price field becomes the open balance amount. */
    public final void onPriceChanged(BigDecimal value) {
        amountInput.setValue(value);
    }

    /** A balance handed back to the sheet's owner becomes the open balance amount. */
    public final void setBalance(int balance) {
        // BigDecimal.valueOf(int) gives a scale of zero, so 1500 becomes the amount 1500 with no
        // decimal places.
        amountInput.setValue(BigDecimal.valueOf(balance));
    }
}
