/*
 * Holds one vendor's summary for display and carries it between Android components as a
 * Parcelable. The full constructor assigns every field and derives iconResId from suspendedStatus.
 * The mask constructor fills defaults for the id, totalPurchase, attachment and hasAttachment
 * before delegating to it. copy builds a new instance in which set mask bits keep the source's
 * values and clear bits take the supplied ones. equals, hashCode and toString cover the twenty-one
 * data fields and leave out iconResId, and writeToParcel writes those fields in a fixed order that
 * the creator must read back identically.
 */
package app.sales2;

import common.HashCombiner;

import app.inventory.model.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.collections.EmptyList;

import render.ParcelHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VendorSummary implements Parcelable {

    /**
     * Placeholder instance. Its mask has bits 0 and 19 set, so the 0L passed here becomes -1 and
     * the attachment argument becomes EmptyList.INSTANCE. totalPurchase ends up zero and hasAttachment false.
     */
    public static final VendorSummary EMPTY = new VendorSummary(
            0L, "", "", "",
            "", "", AddressUiModel.EMPTY, 0L, "", false, 0, 0,
            BigDecimal.ZERO,
            BigDecimal.ZERO,
            "", EmptyList.INSTANCE, new BranchSelectionModel(),
            null, null,
            1703937
    );

    /**
     * Compared, hashed and parcelled as a long; copy always carries it over unchanged.
     */
    public final long vendorId;
    public final String name;
    public final String email;
    public final String number;
    public final String workPhoneNumber;
    public final String mobilePhoneNumber;
    public final AddressUiModel billAddress;
    public final long branchId;
    public final String branchName;
    public final boolean suspendedStatus;
    public final int maxInvoiceAge;
    public final int averageDaysToPayment;

    public final BigDecimal thisMonthSales;
    public final BigDecimal averageMonthlySales;
    public final String lastSalesDate;
    /**
     * Checked non-null by copy, and written element by element as Parcelables.
     */
    public final List detailOpenBalance;
    public final BranchSelectionModel branch;
    /**
     * Only the full constructor and copy can give it a value other than zero.
     */
    public final BigDecimal totalPurchase;
    /**
     * May be null: hashCode counts null as 0 and copy does not check it.
     */
    public final GenericIdAndNameModel term;
    /**
     * The only non-final field. Because equals and hashCode read it, replacing it after the object
     * is used as a hash key changes its hash.
     */
    public List attachment;
    /**
     * A boxed Boolean so it can be null; null hashes to 0 and is parcelled as a lone int 0.
     */
    public final Boolean hasAttachment;
    /**
     * Derived from suspendedStatus in the full constructor, so it needs no part in equals,
     * hashCode, toString or the parcel.
     */
    public final int iconResId;

    /**
     * The creator must read values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VendorSummary> CREATOR = new ParcelCreator(15);

    // Default-argument constructor: bit 0 of the mask gives id -1, bit 19 an empty attachment list;
    // totalPurchase is always zero and hasAttachment always false.
    public VendorSummary(
            long vendorId,
            String name,
            String email,
            String number,
            String workPhoneNumber,
            String mobilePhoneNumber,
            AddressUiModel billAddress,
            long branchId,
            String branchName,
            boolean suspendedStatus,
            int maxInvoiceAge,
            int averageDaysToPayment,
            BigDecimal thisMonthSales,
            BigDecimal averageMonthlySales,
            String lastSalesDate,
            List detailOpenBalance,
            BranchSelectionModel branch,
            GenericIdAndNameModel term,
            List attachment,
            int mask) {
        // For example, a mask of 1 replaces any passed vendorId such as 42 with -1 and keeps the
        // attachment argument. A mask of 0x80001 also swaps the attachment for EmptyList. Other
        // bits have no effect here.
        this((mask & 1) != 0 ? -1L : vendorId, name, email, number, workPhoneNumber, mobilePhoneNumber,
                billAddress, branchId, branchName, suspendedStatus, maxInvoiceAge, averageDaysToPayment,
                thisMonthSales, averageMonthlySales, lastSalesDate, detailOpenBalance, branch,
                BigDecimal.ZERO, term, (mask & 0x80000) != 0 ? EmptyList.INSTANCE : attachment, Boolean.FALSE);
    }

    /**
     * Assigns fields without null checks; copy performs the checks before calling it.
     */
    public VendorSummary(
            long vendorId,
            String name,
            String email,
            String number,
            String workPhoneNumber,
            String mobilePhoneNumber,
            AddressUiModel billAddress,
            long branchId,
            String branchName,
            boolean suspendedStatus,
            int maxInvoiceAge,
            int averageDaysToPayment,
            BigDecimal thisMonthSales,
            BigDecimal averageMonthlySales,
            String lastSalesDate,
            List detailOpenBalance,
            BranchSelectionModel branch,
            BigDecimal totalPurchase,
            GenericIdAndNameModel term,
            List attachment,
            Boolean hasAttachment) {

        this.vendorId = vendorId;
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
        this.detailOpenBalance = detailOpenBalance;
        this.branch = branch;
        this.totalPurchase = totalPurchase;
        this.term = term;
        this.attachment = attachment;
        this.hasAttachment = hasAttachment;
        // One of two resource ids, chosen once at construction by suspendedStatus.
        this.iconResId = suspendedStatus
                ? 2131232196
                : 2131232195;
    }
    /**
     * Each set mask bit keeps the value from it, and each clear bit takes the argument: bit 1
     * name, 2 email, 4 workPhoneNumber, 5 mobilePhoneNumber, 6 billAddress, 7 branchId, 15
     * detailOpenBalance, 17 totalPurchase, 20 hasAttachment. Every other field, including vendorId
     * and attachment, always comes from it. For example, mask 6 (bits 1 and 2) keeps its name and
     * email and takes the supplied phone numbers, address, branch id, balances, total and flag.
     */
    public static VendorSummary copy(
            VendorSummary it,
            String name,
            String email,
            String workPhoneNumber,
            String mobilePhoneNumber,
            AddressUiModel billAddress,
            long branchId,
            ArrayList detailOpenBalance,
            BigDecimal totalPurchase,
            Boolean hasAttachment,
            int mask) {
        long newVendorId                   = it.vendorId;
        String newName                     = (mask & 2)      != 0 ? it.name : name;
        String newEmail                    = (mask & 4)      != 0 ? it.email : email;
        String newNumber                   = it.number;
        String newWorkPhoneNumber          = (mask & 16)     != 0 ? it.workPhoneNumber : workPhoneNumber;
        String newMobilePhoneNumber        = (mask & 32)     != 0 ? it.mobilePhoneNumber : mobilePhoneNumber;
        AddressUiModel newBillAddress      = (mask & 64)     != 0 ? it.billAddress : billAddress;
        long newBranchId                   = (mask & 128)    != 0 ? it.branchId : branchId;
        String newBranchName               = it.branchName;
        boolean newSuspendedStatus         = it.suspendedStatus;
        int newMaxInvoiceAge               = it.maxInvoiceAge;
        int newAverageDaysToPayment        = it.averageDaysToPayment;
        BigDecimal newThisMonthSales       = it.thisMonthSales;
        BigDecimal newAverageMonthlySales  = it.averageMonthlySales;
        String newLastSalesDate            = it.lastSalesDate;
        List newDetailOpenBalance          = (mask & 32768)  != 0 ? it.detailOpenBalance : detailOpenBalance;
        BranchSelectionModel newBranch     = it.branch;
        BigDecimal newTotalPurchase        = (mask & 131072) != 0 ? it.totalPurchase : totalPurchase;
        GenericIdAndNameModel newTerm      = it.term;
        List newAttachment                 = it.attachment;
        Boolean newHasAttachment           = (mask & 1048576)!= 0 ? it.hasAttachment : hasAttachment;

        // Null checks run on the chosen values, so a null argument only throws when its bit is
        // clear; term, attachment and hasAttachment are never checked.
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newNumber, "number");
        Intrinsics.checkNotNullParameter(newWorkPhoneNumber, "workPhoneNumber");
        Intrinsics.checkNotNullParameter(newMobilePhoneNumber, "mobilePhoneNumber");
        Intrinsics.checkNotNullParameter(newBillAddress, "billAddress");
        Intrinsics.checkNotNullParameter(newBranchName, "branchName");
        Intrinsics.checkNotNullParameter(newThisMonthSales, "thisMonthSales");
        Intrinsics.checkNotNullParameter(newAverageMonthlySales, "averageMonthlySales");
        Intrinsics.checkNotNullParameter(newLastSalesDate, "lastSalesDate");
        Intrinsics.checkNotNullParameter(newDetailOpenBalance, "detailOpenBalance");
        Intrinsics.checkNotNullParameter(newBranch, "branch");
        Intrinsics.checkNotNullParameter(newTotalPurchase, "totalPurchase");

        return new VendorSummary(
                newVendorId, newName, newEmail, newNumber, newWorkPhoneNumber, newMobilePhoneNumber,
                newBillAddress, newBranchId, newBranchName, newSuspendedStatus,
                newMaxInvoiceAge, newAverageDaysToPayment, newThisMonthSales, newAverageMonthlySales,
                newLastSalesDate, newDetailOpenBalance, newBranch, newTotalPurchase, newTerm, newAttachment,
                newHasAttachment
        );
    }
    @Override
    public final int describeContents() {
        return 0;
    }
    @Override
    public final boolean equals(Object other) {
        // Reference identity skips the field-by-field walk.
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other classes before the cast.
        if (!(other instanceof VendorSummary)) {
            return false;
        }
        VendorSummary that = (VendorSummary) other;
        long otherId = that.vendorId;
        if (this.vendorId != otherId) {
            return false;
        }
        // Object fields go through Intrinsics.areEqual, which treats two nulls as equal, so a null
        // term, attachment or hasAttachment on both sides matches.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, that.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workPhoneNumber, that.workPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhoneNumber, that.mobilePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAddress, that.billAddress)) {
            return false;
        }
        if (this.branchId != that.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, that.branchName)) {
            return false;
        }
        if (this.suspendedStatus != that.suspendedStatus) {
            return false;
        }
        if (this.maxInvoiceAge != that.maxInvoiceAge) {
            return false;
        }
        if (this.averageDaysToPayment != that.averageDaysToPayment) {
            return false;
        }
        // BigDecimal.equals also compares scale, so 1.0 against 1.00 makes two summaries unequal.
        if (!Intrinsics.areEqual(this.thisMonthSales, that.thisMonthSales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageMonthlySales, that.averageMonthlySales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSalesDate, that.lastSalesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailOpenBalance, that.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branch, that.branch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPurchase, that.totalPurchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.term, that.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, that.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAttachment, that.hasAttachment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id to 32 bits as Long.hashCode does: id 0x100000002 gives 1 ^ 2 = 3.
        long id = this.vendorId;
        int result = HashCombiner.l(this.name, (int) (id ^ (id >>> 32)) * 31, 31);
        result = HashCombiner.l(this.email, result, 31);
        result = HashCombiner.l(this.number, result, 31);
        result = HashCombiner.l(this.workPhoneNumber, result, 31);
        result = HashCombiner.l(this.mobilePhoneNumber, result, 31);
        // billAddress and branch are dereferenced directly, so hashCode throws
        // NullPointerException if either is null; copy's checks keep them non-null.
        result = (this.billAddress.hashCode() + result) * 31;
        long branch = this.branchId;
        // The boolean hashes to 1231 or 1237 as Boolean.hashCode does, and each int field is added
        // before the next multiplication by 31.
        result = (((HashCombiner.l(this.branchName, (result + (int) (branch ^ (branch >>> 32))) * 31, 31)
                + (this.suspendedStatus ? 1231 : 1237)) * 31 + this.maxInvoiceAge) * 31
                + this.averageDaysToPayment) * 31;
        result = HashCombiner.m(this.thisMonthSales, result, 31);
        result = HashCombiner.m(this.averageMonthlySales, result, 31);
        result = HashCombiner.l(this.lastSalesDate, result, 31);
        result = HashCombiner.n(this.detailOpenBalance, result, 31);
        result = (this.branch.hashCode() + result) * 31;
        result = HashCombiner.m(this.totalPurchase, result, 31);
        GenericIdAndNameModel model = this.term;
        // The nullable tail fields add 0 when null, matching equals treating two nulls as equal.
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        List list = this.attachment;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        Boolean bool = this.hasAttachment;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorSummaryUiModel(id=");
        sb.append(this.vendorId);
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
        sb.append(this.lastSalesDate);
        sb.append(", detailOpenBalance=");
        sb.append(this.detailOpenBalance);
        sb.append(", branch=");
        sb.append(this.branch);
        sb.append(", totalPurchase=");
        sb.append(this.totalPurchase);
        sb.append(", term=");
        sb.append(this.term);
        sb.append(", attachment=");
        sb.append(this.attachment);
        sb.append(", hasAttachment=");
        return HashCombiner.x(sb, this.hasAttachment, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.vendorId);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.number);
        parcel.writeString(this.workPhoneNumber);
        parcel.writeString(this.mobilePhoneNumber);
        // billAddress writes its own fields inline at this point, so its layout is part of this
        // parcel's layout.
        this.billAddress.writeToParcel(parcel, flags);
        parcel.writeLong(this.branchId);
        parcel.writeString(this.branchName);
        // The boolean goes out as an int, 1 or 0.
        parcel.writeInt(this.suspendedStatus ? 1 : 0);
        parcel.writeInt(this.maxInvoiceAge);
        parcel.writeInt(this.averageDaysToPayment);
        // BigDecimal values travel through Java serialization, which keeps both the unscaled value
        // and the scale.
        parcel.writeSerializable(this.thisMonthSales);
        parcel.writeSerializable(this.averageMonthlySales);
        parcel.writeString(this.lastSalesDate);
        // Every element must be Parcelable, or the cast throws ClassCastException partway
        // through the write.
        Iterator detailIterator = ParcelHelper.t(this.detailOpenBalance, parcel);
        while (detailIterator.hasNext()) {
            ((Parcelable) detailIterator.next()).writeToParcel(parcel, flags);
        }
        // branch and term go through Java serialization rather than Parcelable writes.
        parcel.writeSerializable(this.branch);
        parcel.writeSerializable(this.totalPurchase);
        parcel.writeSerializable(this.term);
        List list = this.attachment;
        // A null list is written as a single int 0. Each element of a non-null list must be
        // Serializable, or the cast throws ClassCastException partway through the write.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator attachmentIterator = ParcelHelper.s(parcel, 1, list);
            while (attachmentIterator.hasNext()) {
                parcel.writeSerializable((Serializable) attachmentIterator.next());
            }
        }
        Boolean bool = this.hasAttachment;
        // A null flag becomes a lone int 0, the same marker used for a null attachment list.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.w(parcel, 1, bool);
        }
    }
}
