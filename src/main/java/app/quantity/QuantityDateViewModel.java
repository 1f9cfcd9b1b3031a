package app.quantity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import app.di8.LambdaDispatcher;
import core.livedata.TwoWayLiveData;
import androidx.lifecycle.Transformations;

/**
 * Quantity starts at one on both sides of quantityPair, and all three flags start false, so save
 * stays off until something sets them.
 */
public final class QuantityDateViewModel extends ViewModel {
    public final MutableLiveData quantityInput = new MutableLiveData();
    public final MediatorLiveData mappedQuantity = (MediatorLiveData) Transformations.map(quantityInput, new LambdaDispatcher(12));
    public final MutableLiveData dateInput = new MutableLiveData();
    public final MutableLiveData isDateValid;
    public final MutableLiveData isQuantityValid;
    public final MutableLiveData isSaveEnabled;
    public final TwoWayLiveData<BigDecimal> quantityPair;
    public final CombinedLiveData.from combinedQuantity;
    public final MutableLiveData<Event<QuantityDateDomain>> closeEventSource;
    public final MutableLiveData<Event<QuantityDateDomain>> closeEvent;

    public QuantityDateViewModel() {
        Boolean initial = Boolean.FALSE;
        this.isDateValid = new MutableLiveData(initial);
        this.isQuantityValid = new MutableLiveData(initial);
        this.isSaveEnabled = new MutableLiveData(initial);
        BigDecimal one = BigDecimal.ONE;
        this.quantityPair = new TwoWayLiveData<>(new MutableLiveData<>(one), new MutableLiveData<>(one));
        // combinedQuantity follows the input side of quantityPair, not the output side.
        this.combinedQuantity = new CombinedLiveData.from<>(this.quantityPair.input, false, new LambdaDispatcher(13));
        this.closeEventSource = new MutableLiveData<>();
        // Exposed as the same instance as the source
        this.closeEvent = this.closeEventSource;
    }

    /** The edited date changed: save needs a date when the expiry is shown, and a quantity above zero. */
    public final void isSaveEnabledDate() {
        updateSaveEnabled();
    }

    /** The edited quantity changed: the same check as for the date. */
    public final void isSaveEnabledQuantity() {
        updateSaveEnabled();
    }

    private void updateSaveEnabled() {
        boolean dateShown = Boolean.TRUE.equals(isQuantityValid.getValue());
        BigDecimal quantity = quantityPair.input.getValue();
        boolean quantityValid = quantity != null && quantity.signum() > 0;
        isSaveEnabled.setValue((!dateShown || quantityInput.getValue() != null) && quantityValid);
    }

    /**
     * Hands the edited serial back through closeEvent (the activity-scoped model's observers read it)
     * and closes the sheet: its number, expiry date (when shown), quantity and the two display flags.
     */
    public final void save() {
        boolean dateShown = Boolean.TRUE.equals(isQuantityValid.getValue());
        BigDecimal quantity = quantityPair.input.getValue();
        Object serialNumber = dateInput.getValue();
        QuantityDateDomain domain = new QuantityDateDomain(serialNumber == null ? "" : serialNumber.toString(),
                dateShown ? (LocalDate) quantityInput.getValue() : null,
                quantity == null ? BigDecimal.ZERO : quantity,
                dateShown, Boolean.TRUE.equals(isDateValid.getValue()));
        closeEventSource.setValue(new Event<>(domain));
    }
}
