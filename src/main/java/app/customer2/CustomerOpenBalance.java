/*
 * Immutable open-balance entry: id, sequence, date as text, amount, descriptions, status, number,
 * a payment term id and an optional currency code. Value equality covers all nine fields, and
 * hashCode and toString follow the same field order.
 */
package app.customer2;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import render.StringResourcesKt;

import java.math.BigDecimal;

public final class CustomerOpenBalance {

    public final long id;

    /**
     * Primitive sequence compared by value; nothing here enforces uniqueness or a range.
     */
    public final int sequence;

    public final String date;

    public final BigDecimal amount;

    public final String descriptions;

    public final String status;

    public final String number;

    /**
     * Stored as a bare number rather than a term object; 0 or negative values are not rejected.
     */
    public final long paymentTermId;

    /**
     * The only nullable field; null adds 0 to hashCode.
     */
    public final String currencyCode;

    public CustomerOpenBalance(long id, int sequence, String date, BigDecimal amount, String descriptions, String status, String number, long paymentTermId, String currencyCode) {
        // date, amount, descriptions, status and number must be non-null; currencyCode may be null
        // and the primitives need no check.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(number, "number");
        this.id = id;
        this.sequence = sequence;
        this.date = date;
        this.amount = amount;
        this.descriptions = descriptions;
        this.status = status;
        this.number = number;
        this.paymentTermId = paymentTermId;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerOpenBalance)) {
            return false;
        }
        CustomerOpenBalance customerOpenBalance = (CustomerOpenBalance) obj;
        // amount compares with BigDecimal.equals, so 5.0 and 5.00 make two entries unequal even
        // though they are numerically the same.
        return this.id == customerOpenBalance.id && this.sequence == customerOpenBalance.sequence && Intrinsics.areEqual(this.date, customerOpenBalance.date) && Intrinsics.areEqual(this.amount, customerOpenBalance.amount) && Intrinsics.areEqual(this.descriptions, customerOpenBalance.descriptions) && Intrinsics.areEqual(this.status, customerOpenBalance.status) && Intrinsics.areEqual(this.number, customerOpenBalance.number) && this.paymentTermId == customerOpenBalance.paymentTermId && Intrinsics.areEqual(this.currencyCode, customerOpenBalance.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Seeds with the id's hash times 31 plus the sequence, times 31, then folds date, amount,
        // descriptions, status and number in turn.
        int result = HashCombiner.addStringHash(this.number, HashCombiner.addStringHash(this.status, HashCombiner.addStringHash(this.descriptions, HashCombiner.addHash(this.amount, HashCombiner.addStringHash(this.date, (Integer.hashCode(this.sequence) + (Long.hashCode(this.id) * 31)) * 31, 31), 31), 31), 31), 31);
        // Long.hashCode xors the upper and lower 32 bits, so a term id of 7 contributes 7 before
        // the multiply by 31.
        int withTerm = (result + Long.hashCode(this.paymentTermId)) * 31;
        String code = this.currencyCode;
        if (code == null) {
            return withTerm + 0;
        }
        return withTerm + code.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomerOpenBalance(id=");
        sb.append(this.id);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", descriptions=");
        sb.append(this.descriptions);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", paymentTermId=");
        sb.append(this.paymentTermId);
        sb.append(", currencyCode=");
        return StringResourcesKt.finishWithString(sb, this.currencyCode, ')');
    }
}
