/*
 * Immutable parcelable value for a branch address: a long id and seven strings, one of them a
 * ready-made full-address text. The constructor rejects any null string, equals and hashCode cover
 * all eight fields, and writeToParcel writes the id and then the strings in a fixed order.
 * Whatever rebuilds an instance from a parcel has to read the fields back in exactly that order.
 */
package app.branch;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.ModelParcelCreator;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

public final class BranchAddressUi implements Parcelable {
    /**
     * Android finds this static CREATOR field by reflection when it rebuilds instances from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BranchAddressUi> CREATOR = new ModelParcelCreator(5);
    public final String address;
    public final long id;
    public final String city;
    public final String country;
    public final String concatFullAddress;
    public final String province;
    public final String street;
    public final String zipCode;

    /**
     * The parameter order differs from the field declaration order. All seven strings are
     * required, and checkNotNullParameter throws before any field is set if one of them is null.
     */
    public BranchAddressUi(long id, String address, String street, String city, String zipCode, String province, String country, String concatFullAddress) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(concatFullAddress, "concatFullAddress");
        this.id = id;
        this.address = address;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
        this.province = province;
        this.country = country;
        this.concatFullAddress = concatFullAddress;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because writeToParcel writes only a long and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchAddressUi)) {
            return false;
        }
        BranchAddressUi branchAddressUi = (BranchAddressUi) obj;
        // The primitive id is compared first; the strings are compared only when the ids match.
        if (this.id != branchAddressUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.address, (Object) branchAddressUi.address)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.street, (Object) branchAddressUi.street)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) branchAddressUi.city)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.zipCode, (Object) branchAddressUi.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.province, (Object) branchAddressUi.province)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.country, (Object) branchAddressUi.country)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.concatFullAddress, (Object) branchAddressUi.concatFullAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's two 32-bit halves are XORed, as Long.hashCode does. For example, id 5 gives 5,
        // and times 31 that is 155, which seeds the chain through address, street, city, zipCode,
        // province and country. concatFullAddress's hash is added last, without a further
        // multiply.
        return this.concatFullAddress.hashCode() + HashCombiner.combine(this.country, HashCombiner.combine(this.province, HashCombiner.combine(this.zipCode, HashCombiner.combine(this.city, HashCombiner.combine(this.street, HashCombiner.combine(this.address, (int) (this.id ^ (this.id >>> 32)) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BranchAddressUi(id=").append(this.id).append(", address=").append(this.address).append(", street=");
        sb.append(this.street).append(", city=").append(this.city).append(", zipCode=");
        sb.append(this.zipCode).append(", province=").append(this.province).append(", country=");
        sb.append(this.country).append(", concatFullAddress=");
        // A helper appends the last field value and the closing parenthesis.
        return ParcelHelper.finishToString(sb, this.concatFullAddress, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws if the destination parcel is null; the message names it "dest".
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order is id, address, street, city, zipCode, province, country,
        // concatFullAddress, and reading must follow it exactly.
        parcel.writeLong(this.id);
        parcel.writeString(this.address);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.province);
        parcel.writeString(this.country);
        parcel.writeString(this.concatFullAddress);
    }
}
