/*
 * One callback type with three behaviours chosen by kind, all tied to a quantity-and-date edit
 * dialog. Kind 0 stores an entered quantity in the dialog's view model, kind 1 shows a quantity in
 * the bound quantity view, and any other kind hands the finished result to the parent
 * serial-number view model and closes the dialog. Each case returns Unit.
 */
package app.quantity;

import com.velsalia.mobile.component.databinding.BottomSheetQuantityDateEditBinding;
import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain;
import com.velsalia.mobile.core.utlis.Event;

import java.math.BigDecimal;

import app.serialnumber.SerialNumberViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class QuantityDateCallback implements Function1 {
    public final int kind;
    public final QuantityDateEditDialog dialog;

    public QuantityDateCallback(QuantityDateEditDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        QuantityDateEditDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                // Quantity typed by the user goes into the view model
                BigDecimal decimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.getViewModel().quantityPair.setValue(decimal);
                return unit;
            }
            case 1: {
                // Quantity from the view model is shown in the input view
                BigDecimal decimal = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                BottomSheetQuantityDateEditBinding binding = dialog.binding;
                // With no binding set, this throws the Kotlin uninitialized-property exception
                // instead of touching the view; a null quantity likewise throws at the next check.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(decimal);
                binding.quantityView.setValueNew(decimal);
                return unit;
            }
            default: {
                // Result is handed to the parent view model and the dialog closes
                QuantityDateDomain domain = (QuantityDateDomain) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(domain, "it");
                ((SerialNumberViewModel) dialog.parentViewModel.getValue()).quantityDateEvent.setValue(new Event<>(domain));
                dialog.dismiss();
                return unit;
            }
        }
    }
}
