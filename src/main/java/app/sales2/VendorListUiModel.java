/*
 * Describes one vendor row: identity and contact strings, a billing AddressUiModel, a suspended
 * flag, and optional purchase defaults such as payment term, bill-number use and tax inclusion.
 * The constructor null-checks the six required values and lets the other optional fields be null.
 * It also fixes billAddressText once, from the address's toString. Parceling nests the address by
 * calling its writeToParcel in the middle of the stream, and writes each nullable Boolean behind a
 * leading int.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;

import app.inventory.model.ParcelCreator;

import render.StringResourcesKt;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class VendorListUiModel implements Parcelable {

    public final AddressUiModel billAddress;

    /**
     * Derived rather than passed in: it is copied from billAddress.toString() at construction. It
     * is not part of equals, hashCode, toString or the Parcel.
     */
    public final String billAddressText;

    public final String defaultInvoiceDesc;

    public final String defaultPurchaseDisc;
    /**
     * May be null. hashCode counts it as 0 when null, and it is parceled through Java
     * serialization.
     */
    public final PaymentTermModel defaultTerm;

    public final String email;
    public final long id;

    public final String mobilePhoneNumber;

    public final String name;

    public final String number;

    public final String workPhoneNumber;
    /**
     * These two are three-state values: null, true or false. The null checks in hashCode and
     * writeToParcel keep null distinct from false.
     */
    public final Boolean defaultIncTax;
    public final Boolean useBillNumber;
    public final boolean suspendedStatus;

    public static final Parcelable.Creator<VendorListUiModel> CREATOR = new ParcelCreator(11);

    public VendorListUiModel(long id, String name, String email, String number, String workPhoneNumber, String mobilePhoneNumber, AddressUiModel billAddress, boolean suspendedStatus, PaymentTermModel defaultTerm, Boolean useBillNumber, Boolean defaultIncTax, String defaultInvoiceDesc, String defaultPurchaseDisc) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(workPhoneNumber, "workPhoneNumber");
        Intrinsics.checkNotNullParameter(mobilePhoneNumber, "mobilePhoneNumber");
        Intrinsics.checkNotNullParameter(billAddress, "billAddress");
        this.id = id;
        this.name = name;
        this.email = email;
        this.number = number;
        this.workPhoneNumber = workPhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.billAddress = billAddress;
        this.suspendedStatus = suspendedStatus;
        this.defaultTerm = defaultTerm;
        this.useBillNumber = useBillNumber;
        this.defaultIncTax = defaultIncTax;
        this.defaultInvoiceDesc = defaultInvoiceDesc;
        this.defaultPurchaseDisc = defaultPurchaseDisc;
        // Runs after billAddress passed the null check above. The text is taken once here and
        // stored.
        this.billAddressText = billAddress.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VendorListUiModel)) {
            return false;
        }
        VendorListUiModel vendorListUiModel = (VendorListUiModel) other;
        // All thirteen constructor values take part and billAddressText does not. billAddress is
        // compared with AddressUiModel.equals, so two rows whose separate address objects hold the
        // same values are equal.
        return this.id == vendorListUiModel.id && Intrinsics.areEqual(this.name, vendorListUiModel.name) && Intrinsics.areEqual(this.email, vendorListUiModel.email) && Intrinsics.areEqual(this.number, vendorListUiModel.number) && Intrinsics.areEqual(this.workPhoneNumber, vendorListUiModel.workPhoneNumber) && Intrinsics.areEqual(this.mobilePhoneNumber, vendorListUiModel.mobilePhoneNumber) && Intrinsics.areEqual(this.billAddress, vendorListUiModel.billAddress) && this.suspendedStatus == vendorListUiModel.suspendedStatus && Intrinsics.areEqual(this.defaultTerm, vendorListUiModel.defaultTerm) && Intrinsics.areEqual(this.useBillNumber, vendorListUiModel.useBillNumber) && Intrinsics.areEqual(this.defaultIncTax, vendorListUiModel.defaultIncTax) && Intrinsics.areEqual(this.defaultInvoiceDesc, vendorListUiModel.defaultInvoiceDesc) && Intrinsics.areEqual(this.defaultPurchaseDisc, vendorListUiModel.defaultPurchaseDisc);
    }

    public int hashCode() {
        long id = this.id;
        // Starts from the id folded to an int (high 32 bits XOR low 32 bits) times 31, mixes in
        // the five contact strings, adds billAddress's hash, and multiplies by 31 again.
        int addressHash = (this.billAddress.hashCode() + HashCombiner.l(this.mobilePhoneNumber, HashCombiner.l(this.workPhoneNumber, HashCombiner.l(this.number, HashCombiner.l(this.email, HashCombiner.l(this.name, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31), 31)) * 31;
        int suspendedHash = this.suspendedStatus ? 1231 : 1237;
        PaymentTermModel paymentTermModel = this.defaultTerm;
        // From here on, each nullable field counts as 0 when null, and the running total is
        // multiplied by 31 before the next field is added. For example, a null defaultTerm gives
        // (a + s)*31*31, where a is addressHash and s is suspendedHash.
        int termHash = (((addressHash + suspendedHash) * 31) + (paymentTermModel == null ? 0 : paymentTermModel.hashCode())) * 31;
        Boolean bool = this.useBillNumber;
        int billNumberHash = (termHash + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.defaultIncTax;
        int incTaxHash = (billNumberHash + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.defaultInvoiceDesc;
        int invoiceDescHash = (incTaxHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.defaultPurchaseDisc;
        return invoiceDescHash + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return StringResourcesKt.o(new StringBuilder("VendorListUiModel(id=").append(this.id).append(", name=").append(this.name)
                .append(", email=").append(this.email).append(", number=").append(this.number)
                .append(", workPhoneNumber=").append(this.workPhoneNumber)
                .append(", mobilePhoneNumber=").append(this.mobilePhoneNumber).append(", billAddress=").append(this.billAddress)
                .append(", suspendedStatus=").append(this.suspendedStatus).append(", defaultTerm=").append(this.defaultTerm)
                .append(", useBillNumber=").append(this.useBillNumber).append(", defaultIncTax=").append(this.defaultIncTax)
                .append(", defaultInvoiceDesc=").append(this.defaultInvoiceDesc)
                .append(", defaultPurchaseDisc="), this.defaultPurchaseDisc, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.number);
        dest.writeString(this.workPhoneNumber);
        dest.writeString(this.mobilePhoneNumber);
        // The nested address writes its seven values here, between mobilePhoneNumber and the
        // suspended flag, so the reader has to read them at this same point.
        this.billAddress.writeToParcel(dest, flags);
        dest.writeInt(this.suspendedStatus ? 1 : 0);
        dest.writeSerializable(this.defaultTerm);
        Boolean bool = this.useBillNumber;
        // A null writes only a 0. Otherwise StringResourcesKt.w receives the Parcel, 1 and the
        // value. A reader therefore has to branch on this first int before reading further.
        if (bool == null) {
            dest.writeInt(0);
        } else {
            StringResourcesKt.w(dest, 1, bool);
        }
        Boolean bool2 = this.defaultIncTax;
        if (bool2 == null) {
            dest.writeInt(0);
        } else {
            StringResourcesKt.w(dest, 1, bool2);
        }
        // Parcel.writeString accepts null, so both optional strings are written directly with no
        // marker in front.
        dest.writeString(this.defaultInvoiceDesc);
        dest.writeString(this.defaultPurchaseDisc);
    }
}
