/*
 * Handles two product input screen actions chosen by kind. Kind 0 clears focus from the quantity,
 * price and both discount inputs. It then opens a bottom sheet listing units bound to the view
 * model's selected unit, unless the list holds a single unnamed unit. Every other kind just asks
 * the activity to open the serial number screen.
 */
package app.sales.common;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.Action2;
import app.callbacks.ModelFilter;
import app.actions2.UnitSelectionAction;

/**
 * Product input screen actions:
 * - [kind=0] Open the unit picker
 * - other kinds: open the serial number screen
 */
public final class UnitPickerAction implements Action2 {

    /**
     * 0 opens the unit picker; any other value, negative included, opens the serial number screen.
     */
    public final int kind;
    public final SalesProductInputActivity activity;

    public UnitPickerAction(SalesProductInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        int kind = this.kind;
        SalesProductInputActivity p = this.activity;

        switch (kind) {
            case 0: {
                SalesProductInputActivity p0 = p;
                boolean skip = false;

                ActivitySalesProductInputBinding binding0 = p0.binding;
                // Focus is cleared before the skip check, so it happens even when no sheet is
                // shown.
                binding0.quantityInput.clearFocus();
                binding0.priceInput.clearFocus();
                InputFieldDiscountPricePercent discountField = binding0.discountInput;
                discountField.getBinding().inputfieldDiscountPercent.clearFocus();
                discountField.getBinding().inputfieldDiscountRupiah.clearFocus();

                MutableLiveData unitData = p0.getViewModel().getSelectedUnit();
                // The unit choices are read from the view model's getSerialNumberList value, and
                // each entry is cast to ProductUnitModel; a null value becomes an empty list.
                java.util.List unitList = (java.util.List) p0.getViewModel().getSerialNumberList().getValue();
                if (unitList == null) {
                    unitList = EmptyList.INSTANCE;
                }

                ProductUnitModel firstUnit = (ProductUnitModel) CollectionsKt.firstOrNull(unitList);
                String name;
                // A missing first entry or a null name both fall back to an empty string.
                if (firstUnit == null || (name = firstUnit.getName()) == null) {
                    name = "";
                }

                // A single unit without a name leaves nothing to pick
                if (unitList.size() == 1 && StringsKt.isBlank(name)) {
                    // For example, one unit named "  " skips the sheet, while one named "PCS" or
                    // any two units show it. An empty list has size 0, so it is not skipped and an
                    // empty sheet opens.
                    skip = true;
                }

                if (!skip) {
                    OneLineBottomSheet sheet = new OneLineBottomSheet<>();
                    UnitSelectionAction onSelect = new UnitSelectionAction(19);
                    ModelFilter displayFilter = new ModelFilter(unitData, 19);

                    sheet.setTextFromResource(R.string.sp_input_hint_unit, p0);
                    sheet.observeWithHandlers(unitData, unitList, onSelect, displayFilter);
                    sheet.show(p0.getSupportFragmentManager(), sheet.getTag());
                }

                return;
            }

            default: {
                p.openSerialNumberScreen();
                return;
            }
        }
    }
}
