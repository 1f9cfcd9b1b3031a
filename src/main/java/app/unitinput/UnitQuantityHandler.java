/*
 * Forwards values between the add-unit sheet's views and its view model, with one direction per
 * index. Indexes 0 and 2 push a BigDecimal into the view model's price stepper input and quantity.
 * Indexes 1 and 3 push one into the quantity and price views. The default index sets whether the
 * submit button is enabled from a Boolean.
 */
package app.unitinput;

import kotlin.Unit;

import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddUnitBinding;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class UnitQuantityHandler implements Function1 {
    public final int index;
    public final AddUnitBottomSheet owner;

    public UnitQuantityHandler(AddUnitBottomSheet addUnitBottomSheet, int i) {
        this.index = i;
        this.owner = addUnitBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        AddUnitBottomSheet addUnitBottomSheet = this.owner;
        switch (i) {
            case 0:
                BigDecimal it = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                // The price value goes to stepperState unchecked, so null is passed through as is.
                addUnitBottomSheet.viewModel().stepperState.setInput(it);
                return unit;
            case 1:
                BigDecimal it2 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                // checkNotNullParameter throws a NullPointerException naming "it" if the value is
                // null, before the view is touched.
                Intrinsics.checkNotNullParameter(it2, "it");
                addUnitBottomSheet.binding().quantityInput.setValue(it2);
                return unit;
            case 2:
                BigDecimal it3 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                UnitInputViewModel unitInputViewModelViewModel = addUnitBottomSheet.viewModel();
                // Intrinsics.checkNotNull throws a NullPointerException on null, so the quantity
                // LiveData never receives null from here.
                Intrinsics.checkNotNull(it3);
                unitInputViewModelViewModel.quantity.setValue(it3);
                return unit;
            case 3:
                BigDecimal it4 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                BottomSheetAddUnitBinding bottomSheetAddUnitBindingBinding = addUnitBottomSheet.binding();
                Intrinsics.checkNotNull(it4);
                bottomSheetAddUnitBindingBinding.priceInput.setValue(it4);
                return unit;
            default:
                Boolean it5 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                // Any index outside 0 through 3 expects a Boolean; passing a BigDecimal here
                // throws ClassCastException.
                addUnitBottomSheet.binding().submitButton.setEnabled(it5);
                return unit;
        }
    }
}
