/*
 * Immutable value holding an invoice's id, number, date, owed amount and payment amount, with
 * enable set to true by the only constructor. It provides value equality, a matching hash and a
 * readable string. Unlike AlraRioInvoiceDomain it is not Parcelable, and its constructor checks no
 * argument for null.
 */
package alrario;

import common.GeneralHelper;
import render.ParcelHelper;
import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class AlraRioInvoiceDomainFirst {
    public final BigDecimal paymentAmount;
    public final BigDecimal primeOwing;
    public final LocalDate transDate;
    public final long id;
    public final String invoiceNo;
    public final boolean enable;

    public AlraRioInvoiceDomainFirst(long id, String invoiceNo, LocalDate transDate, BigDecimal primeOwing, BigDecimal paymentAmount) {
        this.id = id;
        this.invoiceNo = invoiceNo;
        this.transDate = transDate;
        this.primeOwing = primeOwing;
        // enable has no constructor parameter, so every instance holds true and two instances
        // never differ in this field.
        this.enable = true;
        this.paymentAmount = paymentAmount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlraRioInvoiceDomainFirst)) {
            return false;
        }
        AlraRioInvoiceDomainFirst alraRioInvoiceDomainFirst = (AlraRioInvoiceDomainFirst) obj;
        if (this.id != alraRioInvoiceDomainFirst.id || !Intrinsics.areEqual(this.invoiceNo, alraRioInvoiceDomainFirst.invoiceNo) || !Intrinsics.areEqual(this.transDate, alraRioInvoiceDomainFirst.transDate) || !Intrinsics.areEqual(this.primeOwing, alraRioInvoiceDomainFirst.primeOwing) || this.enable != alraRioInvoiceDomainFirst.enable || !Intrinsics.areEqual(this.paymentAmount, alraRioInvoiceDomainFirst.paymentAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // paymentAmount is hashed with a direct hashCode call, so hashCode needs it to be
        // non-null. The other fields are chained through the combine helpers with the usual
        // multiply by 31.
        return this.paymentAmount.hashCode() + ((HashCombiner.combineDecimal(this.primeOwing, ParcelHelper.combineHash(this.transDate, HashCombiner.combineString(this.invoiceNo, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31) + (this.enable ? 1231 : 1237)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AlraRioInvoiceDomainFirst(id=");
        sb.append(this.id);
        sb.append(", invoiceNo=");
        sb.append(this.invoiceNo);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", primeOwing=");
        sb.append(this.primeOwing);
        sb.append(", enable=");
        sb.append(this.enable);
        sb.append(", paymentAmount=");
        // The helper appends the amount and the closing parenthesis and returns the finished
        // string.
        return GeneralHelper.appendDecimalAndChar(sb, this.paymentAmount, ')');
    }
}
