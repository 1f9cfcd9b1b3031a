/*
 * A parcelable, immutable postal address made of an id and six text parts, with value equality
 * over all seven fields. EMPTY stands for "no address". toString builds a one-line display form
 * that leaves out the address field, and CustomerListUiModel uses that form to derive its
 * billAddressText.
 */
package app.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import kotlin.text.StringsKt;

import app.helpers.ModelParcelCreator;

public final class AddressModel implements Parcelable {

    /**
     * Rebuilds instances from a Parcel, so it must read exactly the order writeToParcel writes:
     * one long, then six strings.
     */
    public static final Parcelable.Creator<AddressModel> CREATOR = new ModelParcelCreator(16);
    /**
     * Sentinel for a missing address: id -1 and every text part empty. Its toString yields the
     * trimmed form of four spaces, which is empty.
     */
    public static final AddressModel EMPTY = new AddressModel(-1L, "", "", "", "", "", "");
    public final long id;
    public final String address;
    public final String street;
    public final String city;
    public final String zipCode;
    public final String province;
    public final String country;

    /**
     * Every string part is rejected if null, so the other methods can call hashCode and append on
     * them without checks.
     */
    public AddressModel(long j2, String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(str2, "street");
        Intrinsics.checkNotNullParameter(str3, "city");
        Intrinsics.checkNotNullParameter(str4, "zipCode");
        Intrinsics.checkNotNullParameter(str5, "province");
        Intrinsics.checkNotNullParameter(str6, "country");
        this.id = j2;
        this.address = str;
        this.street = str2;
        this.city = str3;
        this.zipCode = str4;
        this.province = str5;
        this.country = str6;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressModel)) {
            return false;
        }
        AddressModel addressModel = (AddressModel) obj;
        if (this.id != addressModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, addressModel.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, addressModel.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressModel.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, addressModel.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, addressModel.province)) {
            return false;
        }
        return Intrinsics.areEqual(this.country, addressModel.country);
    }

    public final int hashCode() {
        long j2 = this.id;
        // Starts from the id folded to 32 bits (high half XOR low half, the same as
        // Long.hashCode). It then folds in address, street, city, zipCode and province with factor
        // 31, and adds country's hash last. Equal objects therefore always hash equally, because
        // equals compares the same seven fields.
        return this.country.hashCode() + HashCombiner.combineString(this.province, HashCombiner.combineString(this.zipCode, HashCombiner.combineString(this.city, HashCombiner.combineString(this.street, HashCombiner.combineString(this.address, ((int) (j2 ^ (j2 >>> 32))) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The parts are joined in the order street, city, province, zipCode, country. The address
        // field is left out, so two addresses that differ only in it print the same even though
        // equals tells them apart.
        StringBuilder v = new StringBuilder().append(this.street).append(" ").append(this.city).append(" ");
        v.append(this.province);
        v.append(" ");
        v.append(this.zipCode);
        v.append(" ");
        v.append(this.country);
        // trim removes outer spaces left by empty parts. For example, street "Main" with all other
        // parts empty gives "Main    ", which trims to "Main". The result then goes through
        // clearSpace.
        return StringExtensionsKt.clearSpace(StringsKt.trim(v.toString()).toString());
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.address);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.province);
        parcel.writeString(this.country);
    }
}
