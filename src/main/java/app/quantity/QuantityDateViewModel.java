package app.quantity;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.j0_2;

import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.math.BigDecimal;

import app.di8.LambdaDispatcher;
import core.livedata.TwoWayLiveData;
import androidx.lifecycle.Transformations;

/**
 * Quantity starts at one on both sides of quantityPair, and all three flags start false, so save
 * stays off until something sets them.
 */
public final class QuantityDateViewModel extends j0_2 {
    public final L_2 quantityInput = new L_2();
    public final K_2 mappedQuantity = Transformations.map(quantityInput, new LambdaDispatcher(12));
    public final L_2 dateInput = new L_2();
    public final L_2 isDateValid;
    public final L_2 isQuantityValid;
    public final L_2 isSaveEnabled;
    public final TwoWayLiveData quantityPair;
    public final CombinedLiveData.from combinedQuantity;
    public final L_2 closeEventSource;
    public final L_2 closeEvent;

    public QuantityDateViewModel() {
        Boolean initial = Boolean.FALSE;
        this.isDateValid = new L_2(initial);
        this.isQuantityValid = new L_2(initial);
        this.isSaveEnabled = new L_2(initial);
        BigDecimal one = BigDecimal.ONE;
        this.quantityPair = new TwoWayLiveData(new L_2(one), new L_2(one));
        // combinedQuantity follows the input side of quantityPair, not the output side.
        this.combinedQuantity = new CombinedLiveData.from<>(this.quantityPair.input, false, new LambdaDispatcher(13));
        this.closeEventSource = new L_2();
        // Exposed as the same instance as the source
        this.closeEvent = this.closeEventSource;
    }
}
