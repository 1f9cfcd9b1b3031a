/*
 * Immutable payment record with id, number, bank name, date as text, BigDecimal amount, a payment
 * term id and an optional currency code.
 */
package app.customer2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class CustomerPayment {
    public final long id;

    public final String number;

    public final String bankName;

    public final String transDate;

    public final BigDecimal amount;

    public final long paymentTermId;

    public final String currencyCode;

    public CustomerPayment(long id, String number, String bankName, String transDate, BigDecimal amount, long paymentTermId, String currencyCode) {
        // number, bankName, transDate and amount must be non-null; currencyCode may be null, and
        // id and paymentTermId are primitive and unchecked.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.id = id;
        this.number = number;
        this.bankName = bankName;
        this.transDate = transDate;
        this.amount = amount;
        this.paymentTermId = paymentTermId;
        this.currencyCode = currencyCode;
    }
}
