/*
 * Forwards updates to an InputFieldQuantity. Kind 0 passes the argument as a BigDecimal to
 * handleChange, any other kind passes it as a String to handleTextChange, and Unit is returned in
 * both cases.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldQuantity;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityCallback implements Function1 {
    public final int kind;
    public final InputFieldQuantity field;

    public QuantityCallback(InputFieldQuantity field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputFieldQuantity inputFieldQuantity = field;
        switch (i) {
            case 0:
                // An argument of the wrong type throws a ClassCastException at this cast, before
                // the field is touched.
                InputFieldQuantity.handleChange(inputFieldQuantity, (BigDecimal) obj);
                return unit;
            default:
                InputFieldQuantity.handleTextChange(inputFieldQuantity, (String) obj);
                return unit;
        }
    }
}
