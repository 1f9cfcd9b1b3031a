/*
 * Immutable vendor record: identity and contact fields, a bill address, a suspendedStatus flag,
 * and optional defaultTerm, useBillNumber, defaultIncTax, defaultInvoiceDesc and
 * defaultPurchaseDisc values. equals, hashCode and toString each cover all thirteen fields in the
 * same order, so the three stay consistent when a field is added to one of them.
 */
package app.vendor;

import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;
import common.HashCombiner;

public final class VendorList {
    public final VendorAddress billAddress;
    /**
     * These boxed Booleans may be null as well as true or false, and equals treats null and FALSE
     * as different.
     */
    public final Boolean defaultIncTax;
    public final String defaultInvoiceDesc;
    public final String defaultPurchaseDisc;
    public final PaymentTermModel defaultTerm;
    public final String email;
    public final long id;
    public final String mobilePhoneNumber;
    public final String name;
    public final String number;
    /**
     * A plain boolean, so it is always true or false, unlike useBillNumber and defaultIncTax.
     */
    public final boolean suspendedStatus;
    public final Boolean useBillNumber;
    public final String workPhoneNumber;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorList)) {
            return false;
        }
        VendorList vendorList = (VendorList) obj;
        // billAddress is compared through VendorAddress.equals, so a change to any address part
        // makes the two vendors unequal.
        return this.id == vendorList.id && Intrinsics.areEqual(this.name, vendorList.name) && Intrinsics.areEqual(this.email, vendorList.email) && Intrinsics.areEqual(this.number, vendorList.number) && Intrinsics.areEqual(this.workPhoneNumber, vendorList.workPhoneNumber) && Intrinsics.areEqual(this.mobilePhoneNumber, vendorList.mobilePhoneNumber) && Intrinsics.areEqual(this.billAddress, vendorList.billAddress) && this.suspendedStatus == vendorList.suspendedStatus && Intrinsics.areEqual(this.defaultTerm, vendorList.defaultTerm) && Intrinsics.areEqual(this.useBillNumber, vendorList.useBillNumber) && Intrinsics.areEqual(this.defaultIncTax, vendorList.defaultIncTax) && Intrinsics.areEqual(this.defaultInvoiceDesc, vendorList.defaultInvoiceDesc) && Intrinsics.areEqual(this.defaultPurchaseDisc, vendorList.defaultPurchaseDisc);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The first six fields and billAddress are chained together, and the total is multiplied
        // by 31 before the status is added.
        int iHashCode = (this.billAddress.hashCode() + HashCombiner.combineHash(this.mobilePhoneNumber, HashCombiner.combineHash(this.workPhoneNumber, HashCombiner.combineHash(this.number, HashCombiner.combineHash(this.email, HashCombiner.combineHash(this.name, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31), 31)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int i = this.suspendedStatus ? 1231 : 1237;
        PaymentTermModel paymentTermModel = this.defaultTerm;
        // Each nullable field adds 0 when it is null, so a vendor with none of the defaults still
        // hashes without error.
        int iHashCode2 = ((iHashCode + i) * 31) + (paymentTermModel == null ? 0 : paymentTermModel.hashCode());
        Boolean bool = this.useBillNumber;
        int iHashCode3 = (iHashCode2 * 31) + (bool == null ? 0 : bool.hashCode());
        Boolean bool2 = this.defaultIncTax;
        int iHashCode4 = (iHashCode3 * 31) + (bool2 == null ? 0 : bool2.hashCode());
        String str = this.defaultInvoiceDesc;
        int iHashCode5 = (iHashCode4 * 31) + (str == null ? 0 : str.hashCode());
        String str2 = this.defaultPurchaseDisc;
        // The last field is added without a final multiply, as in the other hashCode methods here.
        return iHashCode5 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VendorList(id=");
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
        sb.append(", suspendedStatus=");
        sb.append(this.suspendedStatus);
        sb.append(", defaultTerm=");
        sb.append(this.defaultTerm);
        sb.append(", useBillNumber=");
        sb.append(this.useBillNumber);
        sb.append(", defaultIncTax=");
        sb.append(this.defaultIncTax);
        sb.append(", defaultInvoiceDesc=");
        sb.append(this.defaultInvoiceDesc);
        sb.append(", defaultPurchaseDisc=");
        return ParcelHelper.appendValueAndChar(sb, this.defaultPurchaseDisc, ')');
    }

    public VendorList(long j, String str, String str2, String str3, String str4, String str5, VendorAddress vendorAddress, boolean z, PaymentTermModel paymentTermModel, Boolean bool, Boolean bool2, String str6, String str7) {
        // Only name, number and billAddress are checked, so email, both phone numbers, the term
        // and all defaults may be null.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str3, "number");
        Intrinsics.checkNotNullParameter(vendorAddress, "billAddress");
        this.id = j;
        this.name = str;
        this.email = str2;
        this.number = str3;
        this.workPhoneNumber = str4;
        this.mobilePhoneNumber = str5;
        this.billAddress = vendorAddress;
        this.suspendedStatus = z;
        this.defaultTerm = paymentTermModel;
        this.useBillNumber = bool;
        this.defaultIncTax = bool2;
        this.defaultInvoiceDesc = str6;
        this.defaultPurchaseDisc = str7;
    }
}
