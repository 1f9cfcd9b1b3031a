/*
 * Holds a vendor record as an immutable value with value equality. The first constructor fills in
 * defaults and delegates to the full constructor, which null-checks the required fields and stores
 * all twenty values. copy builds a new instance from an existing one, replacing up to four fields
 * chosen by a bit mask. equals, hashCode and toString cover the same twenty fields in the same
 * order; a field added to one of them must be added to the others so that equal instances still
 * hash alike.
 */
package app.vendor;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class VendorSummary {
    /**
     * term, billAddress, detailOpenBalance and hasAttachment may be null. The other reference
     * fields are null-checked by the full constructor.
     */
    public final GenericIdAndNameModel term;
    public final List detailOpenBalance;
    public final BigDecimal thisMonthSales;
    public final String name;
    public final BranchSelectionModel branch;
    public final BigDecimal averageMonthlySales;
    public final VendorAddress billAddress;
    public final String number;
    public final int averageDaysToPayment;
    public final String workPhoneNumber;
    public final long id;
    public final long branchId;
    public final String email;
    public final int maxInvoiceAge;
    public final String lastSalesDate;
    public final String mobilePhoneNumber;
    public final boolean suspendedStatus;
    public final String branchName;
    public final Boolean hasAttachment;
    public final boolean suspendedStatusUpdate;

    // suspendedStatusUpdate starts as false; hasAttachment becomes false when bit 0x80000 of defaultsMask is set
    public VendorSummary(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, VendorAddress billAddress, long branchId, String branchName, boolean suspendedStatus, int maxInvoiceAge, int averageDaysToPayment, BigDecimal thisMonthSales, BigDecimal averageMonthlySales, String lastSalesDate, BranchSelectionModel branch, List detailOpenBalance, GenericIdAndNameModel term, Boolean hasAttachment, int defaultsMask) {
        // Example: a defaultsMask of 0x80000 forces hasAttachment to false whatever was passed.
        // Any mask without that bit keeps the argument, including null. No other bit of
        // defaultsMask is read.
        this(id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales, lastSalesDate, false, branch, detailOpenBalance, term, (defaultsMask & 0x80000) != 0 ? Boolean.FALSE : hasAttachment);
    }

    public VendorSummary(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, VendorAddress billAddress, long branchId, String branchName, boolean suspendedStatus, int maxInvoiceAge, int averageDaysToPayment, BigDecimal thisMonthSales, BigDecimal averageMonthlySales, String lastSalesDate, boolean suspendedStatusUpdate, BranchSelectionModel branch, List detailOpenBalance, GenericIdAndNameModel term, Boolean hasAttachment) {
        // Every check runs before any field is assigned, so a failing argument throws before the
        // instance holds any value.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(workPhoneNumber, "workPhoneNumber");
        Intrinsics.checkNotNullParameter(mobilePhoneNumber, "mobilePhoneNumber");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(thisMonthSales, "thisMonthSales");
        Intrinsics.checkNotNullParameter(averageMonthlySales, "averageMonthlySales");
        Intrinsics.checkNotNullParameter(lastSalesDate, "lastSalesDate");
        Intrinsics.checkNotNullParameter(branch, "branch");
        this.id = id;
        this.name = name;
        this.email = email;
        this.number = number;
        this.workPhoneNumber = workPhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.billAddress = billAddress;
        this.branchId = branchId;
        this.branchName = branchName;
        this.suspendedStatus = suspendedStatus;
        this.maxInvoiceAge = maxInvoiceAge;
        this.averageDaysToPayment = averageDaysToPayment;
        this.thisMonthSales = thisMonthSales;
        this.averageMonthlySales = averageMonthlySales;
        this.lastSalesDate = lastSalesDate;
        this.suspendedStatusUpdate = suspendedStatusUpdate;
        this.branch = branch;
        this.detailOpenBalance = detailOpenBalance;
        this.term = term;
        this.hasAttachment = hasAttachment;
    }

    // A set bit in mask keeps the source's value: 0x80 branchId, 0x8000 suspendedStatusUpdate, 0x20000 detailOpenBalance, 0x40000 term
    public static VendorSummary copy(VendorSummary source, long branchId, boolean suspendedStatusUpdate, List detailOpenBalance, GenericIdAndNameModel term, int mask) {
        long id = source.id;
        String name = source.name;
        String email = source.email;
        String number = source.number;
        String workPhoneNumber = source.workPhoneNumber;
        String mobilePhoneNumber = source.mobilePhoneNumber;
        VendorAddress billAddress = source.billAddress;
        // Example: mask 0x80 | 0x40000 keeps the source's branchId and term and takes
        // suspendedStatusUpdate and detailOpenBalance from the arguments. Mask 0 takes all four
        // from the arguments.
        long copiedBranchId = (mask & 0x80) != 0 ? source.branchId : branchId;
        String branchName = source.branchName;
        boolean suspendedStatus = source.suspendedStatus;
        int maxInvoiceAge = source.maxInvoiceAge;
        int averageDaysToPayment = source.averageDaysToPayment;
        BigDecimal thisMonthSales = source.thisMonthSales;
        BigDecimal averageMonthlySales = source.averageMonthlySales;
        String lastSalesDate = source.lastSalesDate;
        boolean copiedSuspendedStatusUpdate = (mask & 0x8000) != 0 ? source.suspendedStatusUpdate : suspendedStatusUpdate;
        BranchSelectionModel branch = source.branch;
        List copiedDetailOpenBalance = (mask & 0x20000) != 0 ? source.detailOpenBalance : detailOpenBalance;
        GenericIdAndNameModel copiedTerm = (mask & 0x40000) != 0 ? source.term : term;
        Boolean hasAttachment = source.hasAttachment;
        source.getClass();
        // Unlike the full constructor, copy rejects a null billAddress and a null
        // detailOpenBalance, whichever source the mask chose for the list. A vendor built with
        // either one null cannot be copied.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(workPhoneNumber, "workPhoneNumber");
        Intrinsics.checkNotNullParameter(mobilePhoneNumber, "mobilePhoneNumber");
        Intrinsics.checkNotNullParameter(billAddress, "billAddress");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(thisMonthSales, "thisMonthSales");
        Intrinsics.checkNotNullParameter(averageMonthlySales, "averageMonthlySales");
        Intrinsics.checkNotNullParameter(lastSalesDate, "lastSalesDate");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(copiedDetailOpenBalance, "detailOpenBalance");
        // Fields outside the mask come from source as the same references, so the new instance
        // shares the list and model objects with it.
        return new VendorSummary(id, name, email, number, workPhoneNumber, mobilePhoneNumber, billAddress, copiedBranchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment, thisMonthSales, averageMonthlySales, lastSalesDate, copiedSuspendedStatusUpdate, branch, copiedDetailOpenBalance, copiedTerm, hasAttachment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorSummary)) {
            return false;
        }
        VendorSummary vendorSummary = (VendorSummary) obj;
        if (this.id != vendorSummary.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, vendorSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, vendorSummary.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, vendorSummary.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workPhoneNumber, vendorSummary.workPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhoneNumber, vendorSummary.mobilePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAddress, vendorSummary.billAddress)) {
            return false;
        }
        if (this.branchId != vendorSummary.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, vendorSummary.branchName)) {
            return false;
        }
        if (this.suspendedStatus != vendorSummary.suspendedStatus) {
            return false;
        }
        if (this.maxInvoiceAge != vendorSummary.maxInvoiceAge) {
            return false;
        }
        if (this.averageDaysToPayment != vendorSummary.averageDaysToPayment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thisMonthSales, vendorSummary.thisMonthSales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageMonthlySales, vendorSummary.averageMonthlySales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSalesDate, vendorSummary.lastSalesDate)) {
            return false;
        }
        if (this.suspendedStatusUpdate != vendorSummary.suspendedStatusUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, vendorSummary.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailOpenBalance, vendorSummary.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, vendorSummary.term)) {
            return false;
        }
        return Intrinsics.areEqual(this.hasAttachment, vendorSummary.hasAttachment);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Longs fold to int as id ^ (id >>> 32), the same as Long.hashCode; an id of 0x100000002
        // gives 2 ^ 1 = 3. The strings are passed to HashCombiner.combine one at a time, each call
        // taking the running value and 31.
        int iCombine = HashCombiner.combine(this.mobilePhoneNumber, HashCombiner.combine(this.workPhoneNumber, HashCombiner.combine(this.number, HashCombiner.combine(this.email, HashCombiner.combine(this.name, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31), 31);
        // A null billAddress contributes 0.
        int iAddress = ((this.billAddress == null ? 0 : this.billAddress.hashCode()) + iCombine) * 31;
        long branchId = this.branchId;
        // Booleans contribute 1231 or 1237, matching Boolean.hashCode. The two BigDecimals go
        // through combineDecimal in the same running chain.
        int iCombine2 = HashCombiner.combineDecimal(this.averageMonthlySales, HashCombiner.combineDecimal(this.thisMonthSales, (((((HashCombiner.combine(this.branchName, (iAddress + ((int) (branchId ^ (branchId >>> 32)))) * 31, 31) + (this.suspendedStatus ? 1231 : 1237)) * 31) + this.maxInvoiceAge) * 31) + this.averageDaysToPayment) * 31, 31), 31);
        // branch is dereferenced directly, relying on the constructor's null check.
        int iCombine3 = (this.branch.hashCode() + ((HashCombiner.combine(this.lastSalesDate, iCombine2, 31) + (this.suspendedStatusUpdate ? 1231 : 1237)) * 31)) * 31;
        List list = this.detailOpenBalance;
        int iCombineList = HashCombiner.combineList(list, iCombine3, 31);
        GenericIdAndNameModel genericIdAndNameModel = this.term;
        // A null term or hasAttachment adds 0. The last field is added without a final multiply.
        int iHashCode = (iCombineList + (genericIdAndNameModel == null ? 0 : genericIdAndNameModel.hashCode())) * 31;
        Boolean bool = this.hasAttachment;
        return iHashCode + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String lastSalesDate = this.lastSalesDate;
        boolean suspendedStatusUpdate = this.suspendedStatusUpdate;
        BranchSelectionModel branch = this.branch;
        List detailOpenBalance = this.detailOpenBalance;
        GenericIdAndNameModel term = this.term;
        Boolean hasAttachment = this.hasAttachment;
        StringBuilder sb = new StringBuilder("VendorSummary(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", workPhoneNumber=");
        sb.append(this.workPhoneNumber);
        sb.append(", mobilePhoneNumber=");
        sb.append(this.mobilePhoneNumber);
        sb.append(", billAddress=");
        sb.append(this.billAddress);
        sb.append(", branchId=");
        sb.append(this.branchId);
        sb.append(", branchName=");
        sb.append(this.branchName);
        sb.append(", suspendedStatus=");
        sb.append(this.suspendedStatus);
        sb.append(", maxInvoiceAge=");
        sb.append(this.maxInvoiceAge);
        sb.append(", averageDaysToPayment=");
        sb.append(this.averageDaysToPayment);
        sb.append(", thisMonthSales=");
        sb.append(this.thisMonthSales);
        sb.append(", averageMonthlySales=");
        sb.append(this.averageMonthlySales);
        sb.append(", lastSalesDate=");
        sb.append(lastSalesDate);
        sb.append(", suspendedStatusUpdate=");
        sb.append(suspendedStatusUpdate);
        sb.append(", branch=");
        sb.append(branch);
        sb.append(", detailOpenBalance=");
        sb.append(detailOpenBalance);
        sb.append(", term=");
        sb.append(term);
        sb.append(", hasAttachment=");
        sb.append(hasAttachment);
        sb.append(")");
        return sb.toString();
    }
}
