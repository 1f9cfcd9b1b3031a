/*
 * Holds one vendor payment record: id, number, bank name, transDate string, amount, referenceId
 * and an optional memo.
 */
package app.vendor;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * equals and hashCode are not overridden, so two payments with the same fields match only by
 * identity.
 */
public final class VendorPayment {
    public final BigDecimal amount;
    public final String bankName;
    public final long id;
    public final String memo;
    public final String number;
    public final long referenceId;
    public final String transDate;

    public VendorPayment(long j, String str, String str2, String str3, BigDecimal bigDecimal, long j2, String str4) {
        Intrinsics.checkNotNullParameter(str, "number");
        Intrinsics.checkNotNullParameter(str2, "bankName");
        Intrinsics.checkNotNullParameter(str3, "transDate");
        Intrinsics.checkNotNullParameter(bigDecimal, "amount");
        this.id = j;
        this.number = str;
        this.bankName = str2;
        this.transDate = str3;
        this.amount = bigDecimal;
        this.referenceId = j2;
        // memo is the only object field left unchecked and may be null.
        this.memo = str4;
    }
}
