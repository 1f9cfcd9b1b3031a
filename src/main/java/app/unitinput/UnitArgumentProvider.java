/*
 * Supplies the add-unit bottom sheet's actions and arguments, with one behaviour per index. Index
 * 0 saves the entered unit through the sheet's callbacks and closes the sheet. Indexes 1, 2 and
 * the default read the edited unit, the unit list and the mode string from the fragment arguments,
 * returning null when there are no arguments.
 */
package app.unitinput;

import kotlin.Lazy;
import kotlin.Unit;

import android.os.Bundle;

import app.productunit.ProductUnitModel2;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function0;

public final class UnitArgumentProvider implements Function0 {
    public final int index;
    public final AddUnitBottomSheet owner;

    public UnitArgumentProvider(AddUnitBottomSheet addUnitBottomSheet, int i) {
        this.index = i;
        this.owner = addUnitBottomSheet;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.index;
        AddUnitBottomSheet addUnitBottomSheet = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                UnitInputViewModel unitInputViewModelViewModel = addUnitBottomSheet.viewModel();
                // A null name becomes the empty string, and null quantity and price go through
                // orZero, so the saved ProductUnitModel2 is built from non-null values.
                String str = (String) unitInputViewModelViewModel.inputText.getValue();
                if (str == null) {
                    str = "";
                }
                BigDecimal bigDecimal = PrimitiveExtensionsKt.orZero((BigDecimal) unitInputViewModelViewModel.quantity.getValue());
                BigDecimal bigDecimal2 = PrimitiveExtensionsKt.orZero((BigDecimal) unitInputViewModelViewModel.stepperState.input.getValue());
                Lazy lazy2 = addUnitBottomSheet.unitListProvider;
                // The mode is read from the lazy value each time it is compared. Any mode other
                // than "INPUT" or "EDIT", including null, fires no callback, but the sheet is
                // still dismissed.
                if (Intrinsics.areEqual((String) lazy2.getValue(), "INPUT")) {
                    addUnitBottomSheet.parentModule.invoke(new ProductUnitModel2(str, bigDecimal, bigDecimal2));
                } else if (Intrinsics.areEqual((String) lazy2.getValue(), "EDIT")) {
                    Bundle arguments = addUnitBottomSheet.getArguments();
                    if (arguments != null) {
                        // The local i is reused for the position; the switch has already branched
                        // on index, so this does not change the branch. A missing key or missing
                        // arguments both give -1.
                        i = arguments.getInt("EXTRA_POSITION_EDIT_UNIT", -1);
                    } else {
                        i = -1;
                    }
                    addUnitBottomSheet.unitFactory.invoke(Integer.valueOf(i), new ProductUnitModel2(str, bigDecimal, bigDecimal2));
                }
                addUnitBottomSheet.dismiss();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                Bundle arguments2 = addUnitBottomSheet.getArguments();
                if (arguments2 != null) {
                    // Returns the unit being edited, or null if the key is absent.
                    return (ProductUnitModel2) arguments2.getParcelable("EXTRA_MODEL_EDIT_UNIT");
                }
                return null;
            case 2:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                Bundle arguments3 = addUnitBottomSheet.getArguments();
                if (arguments3 != null) {
                    return arguments3.getParcelableArrayList("EXTRA_LIST_MODEL_UNIT");
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                Bundle arguments4 = addUnitBottomSheet.getArguments();
                // Every index other than 0, 1 and 2 lands here and returns the mode flag.
                return arguments4 != null ? arguments4.getString("EXTRA_FLAG_INPUT_OR_EDIT_UNIT") : null;
        }
    }
}
