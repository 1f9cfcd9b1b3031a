package app.customer.input;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

/**
 * The open balance sheet's checks of its fields, picked by kind: 2 whether an amount is entered,
 * 3 whether it is above zero, 4 whether the entry's choice (its status) is made.
 */
public final class OpenBalanceFieldMapper implements Function1<Object, Boolean> {
    public final int kind;

    public OpenBalanceFieldMapper(int kind) {
        this.kind = kind;
    }

    /** The amount as a number, whether the field holds it as a number or as typed text. */
    static BigDecimal amountOf(Object value) {
        if (value instanceof BigDecimal) return (BigDecimal) value;
        if (value == null) return null;
        String text = value.toString().replace(".", "").replace(",", ".").trim();
        try {
            return text.isEmpty() ? null : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Boolean invoke(Object value) {
        switch (kind) {
            case 2:
                return amountOf(value) != null;
            case 3: {
                BigDecimal amount = amountOf(value);
                return amount != null && amount.signum() > 0;
            }
            default:
                return value != null && !value.toString().trim().isEmpty();
        }
    }
}
