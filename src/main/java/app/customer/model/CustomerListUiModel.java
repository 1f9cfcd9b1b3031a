/*
 * A parcelable customer row for list screens. It holds contact details, a billing address, a
 * suspended flag and a set of default sales settings. Equality and hashing cover the 18
 * constructor values. billAddressText is derived once at construction from the address's display
 * form and takes no part in equality, hashing, toString or the parcel. Optional default settings
 * may be null: hashCode counts a null as 0, and writeToParcel writes it through the parcel's
 * null-aware writers.
 */
package app.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel;
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import app.helpers.ModelParcelCreator;

public final class CustomerListUiModel implements Parcelable {

    /**
     * Rebuilds instances from a Parcel, so it must read back in exactly the order writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<CustomerListUiModel> CREATOR = new ModelParcelCreator(17);
    public final long id;
    public final String name;
    public final String email;
    public final String number;
    public final String workPhoneNumber;
    public final String mobilePhoneNumber;
    public final AddressModel billAddress;
    /**
     * True when the customer is suspended. It is compared, hashed and parcelled like the other
     * fields.
     */
    public final boolean suspendedStatus;
    public final GenericLocationModel shipAddress;
    public final PaymentTermModel defaultTerm;
    public final boolean defaultIncTax;
    public final String defaultSalesDisc;
    public final GenericIdAndNameModel discountCategory;
    public final GenericIdAndNameModel priceCategory;
    public final GenericIdAndNameModel defaultProject;
    public final String defaultInvoiceDesc;
    public final SalesmanModel defaultSalesman;
    public final ProductWarehouseListModel defaultWarehouse;
    /**
     * Cached display form of billAddress. Equal billAddress values give equal text, so leaving
     * this out of equals cannot make two equal objects look different.
     */
    public final String billAddressText;

    /**
     * Only the five contact strings and billAddress are checked for null. The twelve other
     * parameters are stored as given, and the reference ones among them may be null.
     */
    public CustomerListUiModel(long j2, String str, String str2, String str3, String str4, String str5, AddressModel addressModel, boolean z, GenericLocationModel genericLocationModel, PaymentTermModel paymentTermModel, boolean z2, String str6, GenericIdAndNameModel genericIdAndNameModel, GenericIdAndNameModel genericIdAndNameModel2, GenericIdAndNameModel genericIdAndNameModel3, String str7, SalesmanModel salesmanModel, ProductWarehouseListModel productWarehouseListModel) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "email");
        Intrinsics.checkNotNullParameter(str3, "number");
        Intrinsics.checkNotNullParameter(str4, "workPhoneNumber");
        Intrinsics.checkNotNullParameter(str5, "mobilePhoneNumber");
        Intrinsics.checkNotNullParameter(addressModel, "billAddress");
        this.id = j2;
        this.name = str;
        this.email = str2;
        this.number = str3;
        this.workPhoneNumber = str4;
        this.mobilePhoneNumber = str5;
        this.billAddress = addressModel;
        this.suspendedStatus = z;
        this.shipAddress = genericLocationModel;
        this.defaultTerm = paymentTermModel;
        this.defaultIncTax = z2;
        this.defaultSalesDisc = str6;
        this.discountCategory = genericIdAndNameModel;
        this.priceCategory = genericIdAndNameModel2;
        this.defaultProject = genericIdAndNameModel3;
        this.defaultInvoiceDesc = str7;
        this.defaultSalesman = salesmanModel;
        this.defaultWarehouse = productWarehouseListModel;
        // Computed here so list rows reuse one string. With AddressModel.EMPTY as the address, the
        // text is empty.
        this.billAddressText = addressModel.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerListUiModel)) {
            return false;
        }
        CustomerListUiModel customerListUiModel = (CustomerListUiModel) obj;
        if (this.id != customerListUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, customerListUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, customerListUiModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, customerListUiModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workPhoneNumber, customerListUiModel.workPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobilePhoneNumber, customerListUiModel.mobilePhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billAddress, customerListUiModel.billAddress)) {
            return false;
        }
        // Booleans are compared directly. Every reference field goes through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.suspendedStatus != customerListUiModel.suspendedStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipAddress, customerListUiModel.shipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultTerm, customerListUiModel.defaultTerm)) {
            return false;
        }
        if (this.defaultIncTax != customerListUiModel.defaultIncTax) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultSalesDisc, customerListUiModel.defaultSalesDisc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountCategory, customerListUiModel.discountCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceCategory, customerListUiModel.priceCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultProject, customerListUiModel.defaultProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultInvoiceDesc, customerListUiModel.defaultInvoiceDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultSalesman, customerListUiModel.defaultSalesman)) {
            return false;
        }
        // billAddressText is not compared, because it follows from billAddress.
        return Intrinsics.areEqual(this.defaultWarehouse, customerListUiModel.defaultWarehouse);
    }

    public final int hashCode() {
        int i2 = 0;
        long j2 = this.id;
        // The id is folded as in Long.hashCode, and the five non-null contact strings are then
        // combined in field order with factor 31.
        int l2 = HashCombiner.combineString(this.mobilePhoneNumber, HashCombiner.combineString(this.workPhoneNumber, HashCombiner.combineString(this.number, HashCombiner.combineString(this.email, HashCombiner.combineString(this.name, ((int) (j2 ^ (j2 >>> 32))) * 31, 31), 31), 31), 31), 31);
        int hashCode = this.billAddress.hashCode();
        int i3 = (l2 + hashCode) * 31;
        // Booleans add 1231 for true or 1237 for false, the values Boolean.hashCode uses, before
        // the running total is multiplied by 31.
        int i4 = this.suspendedStatus ? 1231 : 1237;
        int i5 = (i3 + i4) * 31;
        GenericLocationModel genericLocationModel = this.shipAddress;
        // Each nullable field adds 0 when null, so hashing never throws for missing optional
        // settings.
        int hashCode2 = (i5 + (genericLocationModel == null ? 0 : genericLocationModel.hashCode())) * 31;
        PaymentTermModel paymentTermModel = this.defaultTerm;
        int hashCode3 = (hashCode2 + (paymentTermModel == null ? 0 : paymentTermModel.hashCode())) * 31;
        int i6 = this.defaultIncTax ? 1231 : 1237;
        int i7 = (hashCode3 + i6) * 31;
        String str = this.defaultSalesDisc;
        int hashCode4 = (i7 + (str == null ? 0 : str.hashCode())) * 31;
        GenericIdAndNameModel genericIdAndNameModel = this.discountCategory;
        int hashCode5 = (hashCode4 + (genericIdAndNameModel == null ? 0 : genericIdAndNameModel.hashCode())) * 31;
        GenericIdAndNameModel genericIdAndNameModel2 = this.priceCategory;
        int hashCode6 = (hashCode5 + (genericIdAndNameModel2 == null ? 0 : genericIdAndNameModel2.hashCode())) * 31;
        GenericIdAndNameModel genericIdAndNameModel3 = this.defaultProject;
        int hashCode7 = (hashCode6 + (genericIdAndNameModel3 == null ? 0 : genericIdAndNameModel3.hashCode())) * 31;
        String str2 = this.defaultInvoiceDesc;
        int hashCode8 = (hashCode7 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SalesmanModel salesmanModel = this.defaultSalesman;
        int hashCode9 = (hashCode8 + (salesmanModel == null ? 0 : salesmanModel.hashCode())) * 31;
        ProductWarehouseListModel productWarehouseListModel = this.defaultWarehouse;
        // i2 is the 0 used when the warehouse is null. The last term is added without a further
        // multiplication by 31.
        return hashCode9 + (productWarehouseListModel != null ? productWarehouseListModel.hashCode() : i2);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CustomerListUiModel(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", number=");
        sb2.append(this.number);
        sb2.append(", workPhoneNumber=");
        sb2.append(this.workPhoneNumber);
        sb2.append(", mobilePhoneNumber=");
        sb2.append(this.mobilePhoneNumber);
        sb2.append(", billAddress=");
        sb2.append(this.billAddress);
        sb2.append(", suspendedStatus=");
        sb2.append(this.suspendedStatus);
        sb2.append(", shipAddress=");
        sb2.append(this.shipAddress);
        sb2.append(", defaultTerm=");
        sb2.append(this.defaultTerm);
        sb2.append(", defaultIncTax=");
        sb2.append(this.defaultIncTax);
        sb2.append(", defaultSalesDisc=");
        sb2.append(this.defaultSalesDisc);
        sb2.append(", discountCategory=");
        sb2.append(this.discountCategory);
        sb2.append(", priceCategory=");
        sb2.append(this.priceCategory);
        sb2.append(", defaultProject=");
        sb2.append(this.defaultProject);
        sb2.append(", defaultInvoiceDesc=");
        sb2.append(this.defaultInvoiceDesc);
        sb2.append(", defaultSalesman=");
        sb2.append(this.defaultSalesman);
        sb2.append(", defaultWarehouse=");
        sb2.append(this.defaultWarehouse);
        sb2.append(')');
        return sb2.toString();
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.number);
        parcel.writeString(this.workPhoneNumber);
        parcel.writeString(this.mobilePhoneNumber);
        // The address is written inline with its own writeToParcel and no type marker, so the
        // reader must read AddressModel's seven fields at exactly this point.
        this.billAddress.writeToParcel(parcel, i2);
        // Booleans are written as the int 1 or 0.
        parcel.writeInt(this.suspendedStatus ? 1 : 0);
        // The location, term, category, project, salesman and warehouse models are written as
        // serialized objects, so the read side must read them back as serializables in this same
        // order.
        parcel.writeSerializable(this.shipAddress);
        parcel.writeSerializable(this.defaultTerm);
        parcel.writeInt(this.defaultIncTax ? 1 : 0);
        parcel.writeString(this.defaultSalesDisc);
        parcel.writeSerializable(this.discountCategory);
        parcel.writeSerializable(this.priceCategory);
        parcel.writeSerializable(this.defaultProject);
        parcel.writeString(this.defaultInvoiceDesc);
        parcel.writeSerializable(this.defaultSalesman);
        // billAddressText is not written, so it is not carried in the parcel.
        parcel.writeSerializable(this.defaultWarehouse);
    }
}
