package app.quantity;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.math.BigDecimal;

import app.di8.LambdaDispatcher;
import core.livedata.TwoWayLiveData;
import androidx.lifecycle.Transformations;

/**
 * Quantity starts at one on both sides of quantityPair, and all three flags start false, so save
 * stays off until something sets them.
 */
public final class QuantityDateViewModel extends ViewModel {
    public final MutableLiveData quantityInput = new MutableLiveData();
    public final MediatorLiveData mappedQuantity = Transformations.map(quantityInput, new LambdaDispatcher(12));
    public final MutableLiveData dateInput = new MutableLiveData();
    public final MutableLiveData isDateValid;
    public final MutableLiveData isQuantityValid;
    public final MutableLiveData isSaveEnabled;
    public final TwoWayLiveData quantityPair;
    public final CombinedLiveData.from combinedQuantity;
    public final MutableLiveData closeEventSource;
    public final MutableLiveData closeEvent;

    public QuantityDateViewModel() {
        Boolean initial = Boolean.FALSE;
        this.isDateValid = new MutableLiveData(initial);
        this.isQuantityValid = new MutableLiveData(initial);
        this.isSaveEnabled = new MutableLiveData(initial);
        BigDecimal one = BigDecimal.ONE;
        this.quantityPair = new TwoWayLiveData(new MutableLiveData(one), new MutableLiveData(one));
        // combinedQuantity follows the input side of quantityPair, not the output side.
        this.combinedQuantity = new CombinedLiveData.from<>(this.quantityPair.input, false, new LambdaDispatcher(13));
        this.closeEventSource = new MutableLiveData();
        // Exposed as the same instance as the source
        this.closeEvent = this.closeEventSource;
    }
}
