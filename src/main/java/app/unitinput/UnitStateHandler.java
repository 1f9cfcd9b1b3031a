/*
 * Reacts to Boolean states of the add-unit sheet. Index 0 shows an error on the quantity field,
 * either with a red toast or when the quantity is below 2, and posts the message 150 ms later. The
 * default index enables or disables the price field and the quantity stepper's controls. Both read
 * the view model's quantity, with null treated through orZero.
 */
package app.unitinput;

import kotlin.Unit;

import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddUnitBinding;
import com.velsalia.mobile.component.InputFieldQuantityNewUi;
import com.velsalia.mobile.component.StepperViewNewUi;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.functions.Function1;

public final class UnitStateHandler implements Function1 {
    public final int index;
    public final AddUnitBottomSheet owner;
    public final UnitInputViewModel viewModel;

    public UnitStateHandler(AddUnitBottomSheet addUnitBottomSheet, UnitInputViewModel unitInputViewModel, int i) {
        this.index = i;
        this.owner = addUnitBottomSheet;
        this.viewModel = unitInputViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        UnitInputViewModel unitInputViewModel = this.viewModel;
        AddUnitBottomSheet addUnitBottomSheet = this.owner;
        // The Boolean is unboxed in both branches, so a null value throws a NullPointerException.
        Boolean isValid = (Boolean) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(unitInputViewModel, "$this_with");
                InputFieldQuantityNewUi inputFieldQuantityNewUi;
                ErrorMessageRunnable runnable;
                // When true, a toast appears at once and the first message is posted onto the
                // quantity field.
                if (isValid.booleanValue()) {
                    String string = addUnitBottomSheet.getString(2132017220);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(addUnitBottomSheet, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    InputFieldQuantityNewUi binding = addUnitBottomSheet.binding().quantityInput;
                    Intrinsics.checkNotNull(binding);
                    inputFieldQuantityNewUi = binding;
                    runnable = new ErrorMessageRunnable(inputFieldQuantityNewUi, addUnitBottomSheet, 0);
                } else {
                    // When false and the quantity is at least 2, the stepper's focus is refreshed
                    // and no error is shown. Example: quantity 1, or null through orZero, skips
                    // this return and posts the second message.
                    if (PrimitiveExtensionsKt.orZero((BigDecimal) unitInputViewModel.quantity.getValue()).compareTo(new BigDecimal(2)) >= 0) {
                        addUnitBottomSheet.binding().quantityInput.getBinding().getStepper().refreshFocusState();
                        return unit;
                    }
                    InputFieldQuantityNewUi binding2 = addUnitBottomSheet.binding().quantityInput;
                    Intrinsics.checkNotNull(binding2);
                    inputFieldQuantityNewUi = binding2;
                    runnable = new ErrorMessageRunnable(inputFieldQuantityNewUi, addUnitBottomSheet, 1);
                }
                // The 150 ms delay makes the message appear after the current view update. Because
                // the runnable is posted on the field, it runs only while that view's handler is
                // alive.
                inputFieldQuantityNewUi.postDelayed(runnable, 150L);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(addUnitBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(unitInputViewModel, "$this_with");
                BottomSheetAddUnitBinding binding3 = addUnitBottomSheet.binding();
                boolean zBooleanValue = isValid.booleanValue();
                binding3.priceInput.setEnabled(zBooleanValue);
                StepperViewNewUi stepper = addUnitBottomSheet.binding().quantityInput.getBinding().getStepper();
                stepper.setIncreaseState(isValid.booleanValue());
                // Decrease is allowed only when the state is true and the quantity is strictly
                // above 2. Example: at 3 it is on, at 2 it is off, so the stepper cannot go below
                // 2 by stepping.
                StepperViewNewUi.setDecreaseState(stepper, isValid.booleanValue() && (PrimitiveExtensionsKt.orZero((BigDecimal) unitInputViewModel.quantity.getValue()).compareTo(new BigDecimal(2)) > 0));
                stepper.setInputQtyState(isValid.booleanValue());
                return unit;
        }
    }
}
