/*
 * An immutable row of the invoice-selection list: an invoice's id, number, dates, amount still
 * owed, checked state and branch. The checked flag is never changed in place. withChecked builds a
 * copy, and callers put the copy into the list at the old position. equals covers every field,
 * checked included, so a checked and an unchecked copy of the same invoice count as different
 * elements.
 */
package alrario;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class PaymentInvoiceUiModel {
    public final BranchSelectionModel branch;
    public final boolean checked;
    public final LocalDate dueDate;
    public final long invoiceId;
    public final String invoiceNo;
    public final BigDecimal primeOwing;
    public final LocalDate transDate;

    /**
     * Only primeOwing is null-checked here. dueDate may be null, since equals, hashCode and
     * toString all tolerate it. invoiceNo, transDate and branch need to be non-null for
     * withChecked to copy the row and for hashCode to read the branch.
     */
    public PaymentInvoiceUiModel(long invoiceId, String invoiceNo, LocalDate transDate, LocalDate dueDate, BigDecimal primeOwing, boolean checked, BranchSelectionModel branch) {
        Intrinsics.checkNotNullParameter(primeOwing, "primeOwing");
        this.invoiceId = invoiceId;
        this.invoiceNo = invoiceNo;
        this.transDate = transDate;
        this.dueDate = dueDate;
        this.primeOwing = primeOwing;
        this.checked = checked;
        this.branch = branch;
    }

    // Copy of the given invoice with only the checked state replaced
    public static PaymentInvoiceUiModel withChecked(PaymentInvoiceUiModel paymentInvoiceUiModel, boolean checked) {
        long invoiceId = paymentInvoiceUiModel.invoiceId;
        String invoiceNo = paymentInvoiceUiModel.invoiceNo;
        LocalDate transDate = paymentInvoiceUiModel.transDate;
        LocalDate dueDate = paymentInvoiceUiModel.dueDate;
        BigDecimal primeOwing = paymentInvoiceUiModel.primeOwing;
        BranchSelectionModel branch = paymentInvoiceUiModel.branch;
        // These checks make copying a row that has a null number, transaction date or branch
        // throw, instead of producing a copy.
        Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(primeOwing, "primeOwing");
        Intrinsics.checkNotNullParameter(branch, "branch");
        return new PaymentInvoiceUiModel(invoiceId, invoiceNo, transDate, dueDate, primeOwing, checked, branch);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInvoiceUiModel)) {
            return false;
        }
        PaymentInvoiceUiModel paymentInvoiceUiModel = (PaymentInvoiceUiModel) obj;
        // Because checked takes part in the comparison, List.indexOf finds a row only in its
        // current checked state.
        return this.invoiceId == paymentInvoiceUiModel.invoiceId && Intrinsics.areEqual(this.invoiceNo, paymentInvoiceUiModel.invoiceNo) && Intrinsics.areEqual(this.transDate, paymentInvoiceUiModel.transDate) && Intrinsics.areEqual(this.dueDate, paymentInvoiceUiModel.dueDate) && Intrinsics.areEqual(this.primeOwing, paymentInvoiceUiModel.primeOwing) && this.checked == paymentInvoiceUiModel.checked && Intrinsics.areEqual(this.branch, paymentInvoiceUiModel.branch);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long invoiceId = this.invoiceId;
        // Chains the hash through helpers: the id's two halves are XORed, then the invoice number
        // and the transaction date are folded in with multiplier 31.
        int dateHashWith = ParcelHelper.toDateHashWith(this.transDate, HashCombiner.combineString(this.invoiceNo, ((int) (invoiceId ^ (invoiceId >>> 32))) * 31, 31), 31);
        LocalDate dueDate = this.dueDate;
        // A null dueDate contributes 0. The checked flag adds 1231 or 1237, as Boolean.hashCode
        // does, and the branch hash is added last.
        return this.branch.hashCode() + ((((HashCombiner.combineDecimal(this.primeOwing, (dateHashWith + (dueDate == null ? 0 : dueDate.hashCode())) * 31, 31) + (this.checked ? 1231 : 1237)) * 31)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PaymentInvoiceUiModel(invoiceId=" + this.invoiceId + ", invoiceNo=" + this.invoiceNo + ", transDate=" + this.transDate + ", dueDate=" + this.dueDate
                + ", primeOwing=" + this.primeOwing + ", checked=" + this.checked + ", branch=" + this.branch + ")";
    }
}
