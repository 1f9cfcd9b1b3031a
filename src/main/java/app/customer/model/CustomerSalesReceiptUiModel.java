/*
 * Immutable value holder for one sales receipt line: ids, number, bank, transaction date, amount
 * and an optional approval status. equals, hashCode and toString all walk the seven fields in
 * declaration order. Only approvalStatus may be null, and each of those methods handles that case.
 */
package app.customer.model;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import render.StringResourcesKt;

public final class CustomerSalesReceiptUiModel {
    public final long id;

    public final String number;

    public final String bankName;

    public final String transDate;

    public final BigDecimal amount;

    public final long invoiceId;

    public final String approvalStatus;

    public CustomerSalesReceiptUiModel(long id, String number, String bankName,
                                       String transDate, BigDecimal amount,
                                       long invoiceId, String approvalStatus) {
        // Four reference fields are required here; approvalStatus is not checked, so a null status
        // is a valid state for the rest of the class.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.id = id;
        this.number = number;
        this.bankName = bankName;
        this.transDate = transDate;
        this.amount = amount;
        this.invoiceId = invoiceId;
        this.approvalStatus = approvalStatus;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CustomerSalesReceiptUiModel)) {
                return false;
            }

            CustomerSalesReceiptUiModel that = (CustomerSalesReceiptUiModel) other;
            // Fields are compared one by one and the first mismatch returns false. The amount
            // comparison is BigDecimal.equals, which also compares scale, so 5.0 and 5.00 differ.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.number, that.number)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.transDate, that.transDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (this.invoiceId != that.invoiceId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.approvalStatus, that.approvalStatus);
            }
        }
    }

    public final int hashCode() {
        long id = this.id;
        // A long is folded to an int by XOR-ing its high and low halves, the same as
        // Long.hashCode. For example, id 1 gives 1, and id 4294967296 (1 shifted left 32) also
        // gives 1.
        int result = HashCombiner.combineString(this.number, (int) (id ^ id >>> 32) * 31, 31);
        result = HashCombiner.combineString(this.bankName, result, 31);
        result = HashCombiner.combineString(this.transDate, result, 31);
        result = HashCombiner.combineObject(this.amount, result, 31);

        // invoiceId is folded the same way as id before approvalStatus is mixed in as the last
        // field.
        long invoiceId = this.invoiceId;
        String approvalStatus = this.approvalStatus;

        // A null approvalStatus adds 0, so a receipt with no status still hashes, consistent with
        // equals treating two nulls as equal.
        return (result + (int) (invoiceId ^ invoiceId >>> 32)) * 31
                + (approvalStatus == null ? 0 : approvalStatus.hashCode());
    }

    public final String toString() {
        return StringResourcesKt.appendStringAndChar(new StringBuilder("CustomerSalesReceiptUiModel(id=").append(this.id)
                .append(", number=").append(this.number)
                .append(", bankName=").append(this.bankName)
                .append(", transDate=").append(this.transDate)
                .append(", amount=").append(this.amount)
                .append(", invoiceId=").append(this.invoiceId)
                .append(", approvalStatus="), this.approvalStatus, ')');
    }
}
