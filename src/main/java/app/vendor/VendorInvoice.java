/*
 * Immutable value for one vendor invoice: its id, number, totalAmount, primeOwning, transDate and
 * billNumber. equals, hashCode and toString each walk the fields in that order, so they agree on
 * which invoices count as the same.
 */
package app.vendor;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;
import common.HashCombiner;

import java.math.BigDecimal;

public final class VendorInvoice {
    public final String billNumber;
    public final long id;
    public final String number;
    public final BigDecimal primeOwning;
    public final String transDate;
    public final BigDecimal totalAmount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorInvoice)) {
            return false;
        }
        VendorInvoice vendorInvoice = (VendorInvoice) obj;
        // BigDecimal.equals also compares scale, so totals of 1.0 and 1.00 make two invoices
        // unequal.
        return this.id == vendorInvoice.id && Intrinsics.areEqual(this.number, vendorInvoice.number) && Intrinsics.areEqual(this.totalAmount, vendorInvoice.totalAmount) && Intrinsics.areEqual(this.primeOwning, vendorInvoice.primeOwning) && Intrinsics.areEqual(this.transDate, vendorInvoice.transDate) && Intrinsics.areEqual(this.billNumber, vendorInvoice.billNumber);
    }

    @Override
    public final int hashCode() {
        // The id is folded as in Long.hashCode, high 32 bits XORed into the low 32, so id 5
        // contributes 5 before the first multiply by 31.
        long j = this.id;
        return this.billNumber.hashCode() + HashCombiner.combineHash(this.transDate, HashCombiner.combineDecimalHash(this.primeOwning, HashCombiner.combineDecimalHash(this.totalAmount, HashCombiner.combineHash(this.number, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorInvoice(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(", primeOwning=");
        sb.append(this.primeOwning);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", billNumber=");
        return ParcelHelper.appendValueAndChar(sb, this.billNumber, ')');
    }

    public VendorInvoice(long j, String str, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str2, String str3) {
        // Every field except id must be non-null, and transDate is kept as the given string
        // without any date parsing.
        Intrinsics.checkNotNullParameter(str, "number");
        Intrinsics.checkNotNullParameter(bigDecimal, "totalAmount");
        Intrinsics.checkNotNullParameter(bigDecimal2, "primeOwning");
        Intrinsics.checkNotNullParameter(str2, "transDate");
        Intrinsics.checkNotNullParameter(str3, "billNumber");
        this.id = j;
        this.number = str;
        this.totalAmount = bigDecimal;
        this.primeOwning = bigDecimal2;
        this.transDate = str2;
        this.billNumber = str3;
    }
}
