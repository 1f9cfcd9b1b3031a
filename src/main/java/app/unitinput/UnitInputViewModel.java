package app.unitinput;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.combined.CombinedLiveData2;

import app.productunit.ProductUnitModel2;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import core.livedata.TwoWayLiveData;

import java.math.BigDecimal;
import java.util.List;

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
    public final MutableLiveData<Event<BigDecimal>> mutableSelectedUnit;
    public final MutableLiveData quantity;
    public final MutableLiveData<Event<BigDecimal>> selectedUnit;
    public final TwoWayLiveData stepperState;
    public final MutableLiveData unitList;
    public final MediatorLiveData<Boolean> canSave;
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
        MutableLiveData<Event<BigDecimal>> selectedUnitData = new MutableLiveData<>();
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
        this.stepperState.update(price);
        this.inputText.setValue(name);
    }

    /** A unit created on the unit screen becomes the chosen unit, which enables the input. */
    public final void selectInputUnit(String name) {
        this.inputText.setValue(name);
        this.isEnabledState.setValue(Boolean.TRUE);
    }

    /** A unit picked in the drop-down by its name: it becomes the chosen unit and its ratio goes out through selectedUnit. */
    public final void getItemDropDown(String name) {
        this.inputText.setValue(name);
        List list = (List) this.unitList.getValue();
        if (list == null) {
            return;
        }
        for (Object obj : list) {
            ProductUnitModel2 unit = (ProductUnitModel2) obj;
            if (unit.name != null && unit.name.equals(name)) {
                this.mutableSelectedUnit.setValue(new Event<>(unit.ratio));
                return;
            }
        }
    }

    /** The price typed into the price field (formatted text) becomes the price held for saving. */
    public final void getPriceChange(String text) {
        this.stepperState.setInput(StringExtensionsKt.removeFormatCurrency(text));
    }

    /** A new unit's ratio (its quantity of the base unit) goes into the quantity field. */
    public final void setInputUnitRatio(BigDecimal ratio) {
        this.quantity.setValue(ratio);
    }

    /** In edit mode the chosen ratio replaces the edited unit's quantity and the input stays enabled. */
    public final void setInputUnitEdit(BigDecimal ratio) {
        this.quantity.setValue(ratio);
        this.isEnabledState.setValue(Boolean.TRUE);
    }
}
