/*
 * Provides two callbacks for an InputFieldQuantityBasic. Kind 0 takes a BigDecimal, stores it in
 * the field's value holder, and then calls onFocusDefault with true. Any other kind takes a
 * Boolean. When it is false and the stored value after orZero is not positive, the field is set to
 * zero; in either case the Boolean is then passed on to onChangesDefault.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldQuantityBasic;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityValueCallback implements Function1 {
    public final int kind;
    public final InputFieldQuantityBasic field;

    public QuantityValueCallback(InputFieldQuantityBasic field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputFieldQuantityBasic inputFieldQuantityBasic = field;
        switch (i) {
            case 0:
                BigDecimal bigDecimal2 = (BigDecimal) obj;
                Intrinsics.checkNotNullParameter(inputFieldQuantityBasic, "this$0");
                // A null BigDecimal throws here, before the holder is written or onFocusDefault
                // runs.
                Intrinsics.checkNotNullParameter(bigDecimal2, "it");
                inputFieldQuantityBasic.value.setValue(bigDecimal2);
                Function1 function1 = inputFieldQuantityBasic.onFocusDefault;
                Boolean valueOf = true;
                function1.invoke(valueOf);
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // Unboxing throws on a null Boolean, before any check or callback runs.
                boolean z = bool.booleanValue();
                Intrinsics.checkNotNullParameter(inputFieldQuantityBasic, "this$0");
                if (!z) {
                    BigDecimal bigDecimal = PrimitiveExtensionsKt.orZero((BigDecimal) inputFieldQuantityBasic.value.getValue());
                    BigDecimal bigDecimal3 = BigDecimal.ZERO;
                    // Only non-positive values are reset: for example -3 or 0 becomes ZERO and 2
                    // is kept. A true flag skips this block entirely.
                    if (bigDecimal.compareTo(bigDecimal3) <= 0) {
                        Intrinsics.checkNotNullExpressionValue(bigDecimal3, "ZERO");
                        // This goes through the field's own setValue, not through the value holder
                        // that kind 0 writes directly.
                        inputFieldQuantityBasic.setValue( bigDecimal3);
                    }
                }

                Function1 function12 = inputFieldQuantityBasic.onChangesDefault;
                // Runs whether or not the reset above happened, and it receives the original
                // Boolean object.
                function12.invoke(bool);
                return unit;
        }
    }
}
