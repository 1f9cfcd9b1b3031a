package app.unitinput;

import androidx.lifecycle.K_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.j0_2;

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
public final class UnitInputViewModel extends j0_2 {
    public final L_2 hintText;
    public final L_2 inputText;
    public final L_2 isEnabledState;
    public final L_2 isInputEnabled;
    public final L_2 mutableSelectedUnit;
    public final L_2 quantity;
    public final L_2 selectedUnit;
    public final TwoWayLiveData stepperState;
    public final L_2 unitList;
    public final K_2 canSave;
    public final K_2 isQuantityValid;

    public UnitInputViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isInputEnabled = new L_2(bool);
        StringBuilder sb = new StringBuilder("Ex: ");
        // The hint is built once here, so a currency symbol changed later is not reflected.
        sb.append(StringExtensionsKt.withDot(StaticData.INSTANCE.getCurrencySymbol()));
        sb.append(" 88.888");
        this.hintText = new L_2(sb.toString());
        // Starts at 2, the lowest quantity the validators and the stepper's decrease rule accept.
        this.quantity = new L_2(new BigDecimal(2));
        this.stepperState = new TwoWayLiveData(null, 3);
        this.inputText = new L_2("");
        this.unitList = new L_2();
        this.isEnabledState = new L_2(bool);
        L_2 selectedUnitData = new L_2();
        this.mutableSelectedUnit = selectedUnitData;
        // Both names refer to the same object, so writes through mutableSelectedUnit show up in
        // selectedUnit.
        this.selectedUnit = selectedUnitData;
        this.canSave = Transformations.map(new CombinedLiveData2(this.quantity, this.isEnabledState), new UnitValidator(this, 0));
        // This reads canSave, so it must stay after the line that assigns it.
        this.isQuantityValid = Transformations.map(new CombinedLiveData2(this.inputText, this.canSave), new UnitValidator(this, 1));
    }
}
