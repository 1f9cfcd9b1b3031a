/*
 * Holds one vendor purchase receipt for display as an immutable value, compared field by field
 * across all seven fields.
 */
package vendor.receipt;

import common.HashCombiner;

import render.StringResourcesKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class VendorPurchaseReceiptUiModel {
    public final long receiptId;
    public final String receiptNumber;
    public final String bankName;
    public final String transDate;
    public final BigDecimal amount;
    public final long invoiceId;
    public final String approvalStatus;

    /**
     * Every reference argument except approvalStatus must be non-null; approvalStatus may be null.
     */
    public VendorPurchaseReceiptUiModel(long receiptId, String number, String bankName, String transDate, BigDecimal amount, long invoiceId, String approvalStatus) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.receiptId = receiptId;
        this.receiptNumber = number;
        this.bankName = bankName;
        this.transDate = transDate;
        this.amount = amount;
        this.invoiceId = invoiceId;
        this.approvalStatus = approvalStatus;
    }

    /**
     * Each field is compared in turn, and the first difference returns false. Intrinsics.areEqual
     * treats two nulls as equal and otherwise calls equals, so amount uses BigDecimal.equals,
     * where 1.0 and 1.00 are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorPurchaseReceiptUiModel)) {
            return false;
        }
        VendorPurchaseReceiptUiModel other = (VendorPurchaseReceiptUiModel) obj;
        if (this.receiptId != other.receiptId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptNumber, other.receiptNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, other.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transDate, other.transDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (this.invoiceId != other.invoiceId) {
            return false;
        }
        return Intrinsics.areEqual(this.approvalStatus, other.approvalStatus);
    }

    public final int hashCode() {
        long id = this.receiptId;
        // Each long is folded to an int as id ^ (id >>> 32), the same way Long.hashCode does. The
        // fields are then combined in declaration order with the multiplier 31.
        int hashCodeObject = HashCombiner.hashCodeObject(this.amount, HashCombiner.hashCode(this.transDate, HashCombiner.hashCode(this.bankName, HashCombiner.hashCode(this.receiptNumber, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31);
        long invoice = this.invoiceId;
        // A null approvalStatus contributes 0. invoiceId is added to the running hash before the
        // final multiplication by 31.
        return (this.approvalStatus == null ? 0 : this.approvalStatus.hashCode()) + ((((int) (invoice ^ (invoice >>> 32))) + hashCodeObject) * 31);
    }

    /**
     * The output labels receiptId as "id" and receiptNumber as "number", matching the constructor
     * parameter names rather than the field names.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("VendorPurchaseReceiptUiModel(id=");
        builder.append(this.receiptId);
        builder.append(", number=");
        builder.append(this.receiptNumber);
        builder.append(", bankName=");
        builder.append(this.bankName);
        builder.append(", transDate=");
        builder.append(this.transDate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", invoiceId=");
        builder.append(this.invoiceId);
        builder.append(", approvalStatus=");
        return StringResourcesKt.appendAndClose(builder, this.approvalStatus, ')');
    }
}
