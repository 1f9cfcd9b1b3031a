/*
 * An immutable invoice row holding an id, a number, two BigDecimal amounts and a transaction date
 * string, with equality and hashing over all five fields. The constructor rejects null for every
 * reference field, so the other methods use them without checks.
 */
package app.customer.model;

import render.ParcelHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

public final class CustomerInvoiceUiModel {

    public final long id;
    public final String number;
    public final BigDecimal totalAmount;
    /**
     * The amount still owing, compared and hashed in the same way as totalAmount.
     */
    public final BigDecimal primeOwning;
    public final String transDate;

    public CustomerInvoiceUiModel(long j2, String str, BigDecimal bigDecimal, BigDecimal bigDecimal2, String str2) {
        Intrinsics.checkNotNullParameter(str, "number");
        Intrinsics.checkNotNullParameter(bigDecimal, "totalAmount");
        Intrinsics.checkNotNullParameter(bigDecimal2, "primeOwning");
        Intrinsics.checkNotNullParameter(str2, "transDate");
        this.id = j2;
        this.number = str;
        this.totalAmount = bigDecimal;
        this.primeOwning = bigDecimal2;
        this.transDate = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInvoiceUiModel)) {
            return false;
        }
        CustomerInvoiceUiModel customerInvoiceUiModel = (CustomerInvoiceUiModel) obj;
        if (this.id != customerInvoiceUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, customerInvoiceUiModel.number)) {
            return false;
        }
        // BigDecimal equality also compares scale, so 1.0 and 1.00 make two invoices unequal even
        // though the amounts are numerically the same.
        if (!Intrinsics.areEqual(this.totalAmount, customerInvoiceUiModel.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primeOwning, customerInvoiceUiModel.primeOwning)) {
            return false;
        }
        return Intrinsics.areEqual(this.transDate, customerInvoiceUiModel.transDate);
    }

    public final int hashCode() {
        long j2 = this.id;
        // The id is folded as in Long.hashCode. Number, totalAmount and primeOwning are then
        // combined in that order with factor 31, and the transDate hash is added last. The order
        // must follow equals so that equal rows hash equally.
        return this.transDate.hashCode() + HashCombiner.combineDecimal(this.primeOwning, HashCombiner.combineDecimal(this.totalAmount, HashCombiner.combineString(this.number, ((int) (j2 ^ (j2 >>> 32))) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CustomerInvoiceUiModel(id=");
        sb2.append(this.id);
        sb2.append(", number=");
        sb2.append(this.number);
        sb2.append(", totalAmount=");
        sb2.append(this.totalAmount);
        sb2.append(", primeOwning=");
        sb2.append(this.primeOwning);
        sb2.append(", transDate=");
        // The date and the closing ')' are appended by ParcelHelper.appendStringAndClose.
        return ParcelHelper.appendStringAndClose(sb2, this.transDate, ')');
    }
}
