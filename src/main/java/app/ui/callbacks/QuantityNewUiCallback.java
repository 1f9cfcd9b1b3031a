/*
 * Routes updates to an InputFieldQuantityNewUi. Kind 0 passes the argument to handleChange as a
 * BigDecimal, any other kind passes it to handleTextChange as a String, and Unit is returned
 * either way.
 */
package app.ui.callbacks;

import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuantityNewUiCallback implements Function1 {
    public final int kind;
    public final InputFieldQuantityNewUi field;

    public QuantityNewUiCallback(InputFieldQuantityNewUi field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        InputFieldQuantityNewUi inputFieldQuantityNewUi = field;
        switch (i) {
            case 0:
                // There is no null check on the field in this class, and an argument of the wrong
                // type throws at the cast before either handler runs.
                InputFieldQuantityNewUi.handleChange(inputFieldQuantityNewUi, (BigDecimal) obj);
                return unit;
            default:
                InputFieldQuantityNewUi.handleTextChange(inputFieldQuantityNewUi, (String) obj);
                return unit;
        }
    }
}
