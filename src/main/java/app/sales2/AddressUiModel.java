/*
 * Holds one address as seven fixed fields, checks at construction that all six strings are
 * non-null, and sends the record through an Android Parcel one field at a time in the order id,
 * address, street, city, zipCode, province, country. equals and hashCode use all seven fields.
 * toString joins only five of them into a display line and leaves out id and address.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.inventory.model.ParcelCreator;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AddressUiModel implements Parcelable {

    public final String address;

    public final String city;

    public final String country;
    public final long id;

    public final String province;

    public final String street;

    public final String zipCode;

    /**
     * Parcel values are read back in sequence, so the reading side in ParcelCreator has to consume
     * them in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AddressUiModel> CREATOR = new ParcelCreator(8);

    /**
     * A shared instance with id -1 and all six strings empty. Because equals compares values, any
     * separately built record with the same values is equal to it.
     */
    public static final AddressUiModel EMPTY = new AddressUiModel(-1L, "", "", "", "", "", "");

    public AddressUiModel(long id, String address, String street, String city, String zipCode, String province, String country) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(country, "country");
        this.id = id;
        this.address = address;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
        this.province = province;
        this.country = country;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressUiModel)) {
            return false;
        }
        AddressUiModel addressUiModel = (AddressUiModel) other;
        // The id is compared with == and the strings with areEqual. The constructor rejects null
        // strings, so in practice this is plain String equality field by field.
        return this.id == addressUiModel.id && Intrinsics.areEqual(this.address, addressUiModel.address) && Intrinsics.areEqual(this.street, addressUiModel.street) && Intrinsics.areEqual(this.city, addressUiModel.city) && Intrinsics.areEqual(this.zipCode, addressUiModel.zipCode) && Intrinsics.areEqual(this.province, addressUiModel.province) && Intrinsics.areEqual(this.country, addressUiModel.country);
    }

    public int hashCode() {
        // The long id is folded to an int by XORing its high and low 32 bits. For example, id
        // 0x100000001 gives 1 ^ 1 = 0, so it hashes the same as id 0 before any string field is
        // mixed in.
        long id = this.id;
        return this.country.hashCode() + HashCombiner.l(this.province, HashCombiner.l(this.zipCode, HashCombiner.l(this.city, HashCombiner.l(this.street, HashCombiner.l(this.address, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Joins street, city, province, zipCode and country with single spaces and passes the
        // result to clearSpace. An empty field leaves two spaces in a row in the raw join, for
        // example street "Main" and city "" give "Main  ...".
        return StringExtensionsKt.clearSpace(this.street + " " + this.city + " " + this.province + " " + this.zipCode + " " + this.country);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order is the wire format. VendorListUiModel calls this method in the middle
        // of its own write sequence, so inserting a field here also shifts every value that
        // follows it there.
        dest.writeLong(this.id);
        dest.writeString(this.address);
        dest.writeString(this.street);
        dest.writeString(this.city);
        dest.writeString(this.zipCode);
        dest.writeString(this.province);
        dest.writeString(this.country);
    }
}
