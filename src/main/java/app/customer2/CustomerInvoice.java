/*
 * Immutable invoice row with id, number, two BigDecimal amounts and a transaction date kept as
 * text, with value equality over all five fields.
 */
package app.customer2;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

import java.math.BigDecimal;

public final class CustomerInvoice {

    public final long id;

    public final String number;

    public final BigDecimal totalAmount;

    public final BigDecimal primeOwning;

    /**
     * Kept as a string; it is compared and hashed as text, not parsed, so two spellings of the
     * same day differ.
     */
    public final String transDate;

    public CustomerInvoice(long id, String number, BigDecimal totalAmount, BigDecimal primeOwning, String transDate) {
        // number, both amounts and transDate must be non-null; id is primitive and unchecked.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(primeOwning, "primeOwning");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        this.id = id;
        this.number = number;
        this.totalAmount = totalAmount;
        this.primeOwning = primeOwning;
        this.transDate = transDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInvoice)) {
            return false;
        }
        CustomerInvoice customerInvoice = (CustomerInvoice) obj;
        // Amounts use BigDecimal.equals, which also compares scale, so 10.0 and 10.00 make two
        // otherwise identical invoices unequal.
        return this.id == customerInvoice.id && Intrinsics.areEqual(this.number, customerInvoice.number) && Intrinsics.areEqual(this.totalAmount, customerInvoice.totalAmount) && Intrinsics.areEqual(this.primeOwning, customerInvoice.primeOwning) && Intrinsics.areEqual(this.transDate, customerInvoice.transDate);
    }

    @Override
    public final int hashCode() {
        // Folds id, number, totalAmount, primeOwning and transDate in that order, seeded with the
        // id's hash times 31.
        return this.transDate.hashCode() + HashCombiner.addHash(this.primeOwning, HashCombiner.addHash(this.totalAmount, HashCombiner.addStringHash(this.number, Long.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerInvoice(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", primeOwning=");
        sb.append(this.primeOwning);
        sb.append(", transDate=");
        return StringResourcesKt.finishWithString(sb, this.transDate, ')');
    }
}
