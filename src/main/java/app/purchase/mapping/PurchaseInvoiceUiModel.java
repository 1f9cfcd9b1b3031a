/*
 * Immutable value for one invoice row in the picking list, holding the invoice fields plus a
 * checked flag. withChecked produces copies that differ only in that flag, and
 * PickPurchasePaymentAction uses it for select-all. equals and toString cover all ten fields,
 * including checked, so two rows for the same invoice with different selection are not equal. The
 * constructor rejects null for only four of the fields.
 */
package app.purchase.mapping;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;

import render.StringResourcesKt;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInvoiceUiModel {
    public final BigDecimal totalAmount;
    public final PurchaseInvoiceModel.Vendor vendor;
    public final boolean checked;
    public final BranchSelectionModel branch;
    public final long invoiceId;
    public final String invoiceNumber;
    public final LocalDate transDate;
    public final LocalDate dueDate;
    public final BigDecimal primeOwing;
    public final String billNumber;

    /**
     * Copies every field except checked, which takes the given value. The source row is not
     * changed.
     */
    public static PurchaseInvoiceUiModel withChecked(final PurchaseInvoiceUiModel purchaseInvoiceModel0, boolean z) {
        return new PurchaseInvoiceUiModel(purchaseInvoiceModel0.invoiceId, purchaseInvoiceModel0.invoiceNumber, purchaseInvoiceModel0.transDate, purchaseInvoiceModel0.dueDate, purchaseInvoiceModel0.primeOwing, purchaseInvoiceModel0.billNumber, purchaseInvoiceModel0.totalAmount, purchaseInvoiceModel0.vendor, z, purchaseInvoiceModel0.branch);
    }

    /**
     * Compares the fields one by one with Intrinsics.areEqual, which accepts null on either side,
     * so the nullable invoice number, dates and branch compare without throwing.
     */
    @Override
    public final boolean equals(final Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof PurchaseInvoiceUiModel)) {
            return false;
        }
        if(this.invoiceId != ((PurchaseInvoiceUiModel)object0).invoiceId) {
            return false;
        }
        if(!Intrinsics.areEqual(this.invoiceNumber, ((PurchaseInvoiceUiModel)object0).invoiceNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.transDate, ((PurchaseInvoiceUiModel)object0).transDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.dueDate, ((PurchaseInvoiceUiModel)object0).dueDate)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.primeOwing, ((PurchaseInvoiceUiModel)object0).primeOwing)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.billNumber, ((PurchaseInvoiceUiModel)object0).billNumber)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.totalAmount, ((PurchaseInvoiceUiModel)object0).totalAmount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.vendor, ((PurchaseInvoiceUiModel)object0).vendor)) {
            return false;
        }
        // Selection state is part of identity, so a list change that only toggles checked still
        // counts as a changed row.
        if(this.checked != ((PurchaseInvoiceUiModel)object0).checked) {
            return false;
        }
        return Intrinsics.areEqual(this.branch, ((PurchaseInvoiceUiModel)object0).branch);
    }

    @Override
    public final int hashCode() {
        // The long id is folded into an int by XOR of its high and low halves; for example,
        // 4294967297 (2^32 + 1) gives 4294967296, which casts to 0. That value times 31 is then
        // fed through the combine helpers field by field with multiplier 31. The vendor hash is
        // added, the checked flag adds 1231 or 1237 (the Boolean.hashCode values), and the branch
        // hash is added last.
        return this.branch.hashCode() + ((this.vendor.hashCode() + HashCombiner.combineDecimal(this.totalAmount, HashCombiner.combineString(this.billNumber, HashCombiner.combineDecimal(this.primeOwing, StringResourcesKt.combineDate(this.dueDate, StringResourcesKt.combineDate(this.transDate, HashCombiner.combineString(this.invoiceNumber, ((int) (this.invoiceId ^ (this.invoiceId >>> 32))) * 31, 31), 31), 31), 31), 31), 31)) * 31 + (this.checked ? 1231 : 1237)) * 31;
    }

    @Override
    public final String toString() {
        return "PurchaseInvoiceUiModel(invoiceId=" + this.invoiceId + ", invoiceNumber=" + this.invoiceNumber + ", transDate=" + this.transDate + ", dueDate=" + this.dueDate + ", primeOwing=" + this.primeOwing + ", billNumber=" + this.billNumber + ", totalAmount=" + this.totalAmount + ", vendor=" + this.vendor + ", checked=" + this.checked + ", branch=" + this.branch + ")";
    }

    /**
     * Only primeOwing, billNumber, totalAmount and vendor are checked for null; invoiceNumber,
     * both dates and branch are stored as given.
     */
    public PurchaseInvoiceUiModel(long invoiceId, String invoiceNumber, LocalDate transDate, LocalDate dueDate, BigDecimal primeOwing, String billNumber, BigDecimal totalAmount, PurchaseInvoiceModel.Vendor vendor, boolean z, BranchSelectionModel branchSelectionModel) {
        Intrinsics.checkNotNullParameter(primeOwing, "primeOwing");
        Intrinsics.checkNotNullParameter(billNumber, "billNumber");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.transDate = transDate;
        this.dueDate = dueDate;
        this.primeOwing = primeOwing;
        this.billNumber = billNumber;
        this.totalAmount = totalAmount;
        this.vendor = vendor;
        this.checked = z;
        this.branch = branchSelectionModel;
    }
}
