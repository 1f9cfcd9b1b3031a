package app.unitinput;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.combined.CombinedLiveData2;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;

import androidx.lifecycle.Transformations;

/**
 * State for the add-unit sheet. canSave and isQuantityValid are derived from other fields and are
 * never set directly.
 */
public final class UnitInputViewModel extends ViewModel {
    public final MutableLiveData hintText;
    public final MutableLiveData inputText;
    public final MutableLiveData<Boolean> isEnabledState;
    public final MutableLiveData isInputEnabled;
    public final MutableLiveData mutableSelectedUnit;
    public final MutableLiveData quantity;
    public final MutableLiveData selectedUnit;
    public final TwoWayLiveData stepperState;
    public final MutableLiveData unitList;
    public final MediatorLiveData canSave;
    public final MediatorLiveData<Boolean> isQuantityValid;

    public UnitInputViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isInputEnabled = new MutableLiveData(bool);
        StringBuilder sb = new StringBuilder("Ex: ");
        // The hint is built once here, so a currency symbol changed later is not reflected.
        sb.append(StringExtensionsKt.withDot(StaticData.INSTANCE.getCurrencySymbol()));
        sb.append(" 88.888");
        this.hintText = new MutableLiveData(sb.toString());
        // Starts at 2, the lowest quantity the validators and the stepper's decrease rule accept.
        this.quantity = new MutableLiveData(new BigDecimal(2));
        this.stepperState = new TwoWayLiveData();
        this.inputText = new MutableLiveData("");
        this.unitList = new MutableLiveData();
        this.isEnabledState = new MutableLiveData(bool);
        MutableLiveData selectedUnitData = new MutableLiveData();
        this.mutableSelectedUnit = selectedUnitData;
        // Both names refer to the same object, so writes through mutableSelectedUnit show up in
        // selectedUnit.
        this.selectedUnit = selectedUnitData;
        this.canSave = (MediatorLiveData) Transformations.map(new CombinedLiveData2(this.quantity, this.isEnabledState), new UnitValidator(this, 0));
        // This reads canSave, so it must stay after the line that assigns it.
        this.isQuantityValid = (MediatorLiveData) Transformations.map(new CombinedLiveData2(this.inputText, this.canSave), new UnitValidator(this, 1));
    }

    /** The price and quantity fields take input once a unit is chosen; edit mode starts enabled. */
    public final void setInputEnabled(boolean enabled) {
        this.isEnabledState.setValue(enabled);
    }

    /** Prefills the sheet with the edited unit: its ratio as the quantity, its price and its name. */
    public final void setInputUnitProduct(BigDecimal ratio, BigDecimal price, String name) {
        this.quantity.setValue(ratio);
        this.stepperState.setInput(price);
        this.inputText.setValue(name);
    }

    /** A unit created on the unit screen becomes the chosen unit, which enables the input. */
    public final void selectInputUnit(String name) {
        this.inputText.setValue(name);
        this.isEnabledState.setValue(Boolean.TRUE);
    }
}
