/*
 * Parcelable value for one warehouse address: a primitive id, an address line, its parts and a
 * full concatenated form. The constructor requires every string to be non-null and only stores
 * what it is given; it does not build concatFullAddress itself. writeToParcel, equals and hashCode
 * all walk the same eight fields in the same order: the id, then the address line, then the parts,
 * and the concatenated form last.
 */
package warehouse.ui;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class WarehouseAddressUi implements Parcelable {
    /**
     * A primitive long, so an address always has an id and its equality check needs no null
     * handling, unlike the nullable ids of the warehouse models.
     */
    public final long id;
    public final String address;
    public final String street;
    public final String city;
    public final String zipCode;
    public final String province;
    public final String country;
    public final String concatFullAddress;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // No presence markers are written because no field can be null. The creator must read
        // these eight values back in this exact order.
        parcel.writeLong(this.id);
        parcel.writeString(this.address);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.province);
        parcel.writeString(this.country);
        parcel.writeString(this.concatFullAddress);
    }

    /**
     * Shared creator instance, which must mirror the write order above.
     */
    public static final Parcelable.Creator<WarehouseAddressUi> CREATOR = new MultiTypeParcelCreator(11);


    /**
     * A null string argument throws before any field is set. That lets equals and hashCode use the
     * strings without null checks, for example the direct concatFullAddress.hashCode call.
     */
    public WarehouseAddressUi(long id, String address, String street, String city, String zipCode, String province, String country, String concatFullAddress) {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarehouseAddressUi)) {
            return false;
        }
        WarehouseAddressUi warehouseAddressUi = (WarehouseAddressUi) obj;
        if (this.id != warehouseAddressUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, warehouseAddressUi.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, warehouseAddressUi.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, warehouseAddressUi.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, warehouseAddressUi.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, warehouseAddressUi.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, warehouseAddressUi.country)) {
            return false;
        }
        if (Intrinsics.areEqual(this.concatFullAddress, warehouseAddressUi.concatFullAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long idValue = this.id;
        // XORs the id's high and low 32-bit halves, as Long.hashCode does, then chains each string
        // through the 31-multiplier combiner. concatFullAddress is added last with no final
        // multiply. For example, an id of 5 gives 5 * 31 = 155 before the address line is folded
        // in.
        return this.concatFullAddress.hashCode() + HashCombiner.combine(this.country, HashCombiner.combine(this.province, HashCombiner.combine(this.zipCode, HashCombiner.combine(this.city, HashCombiner.combine(this.street, HashCombiner.combine(this.address, ((int) (idValue ^ (idValue >>> 32))) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every stored field, including the concatenated address.
        StringBuilder builder = new StringBuilder("WarehouseAddressUi(id=");
        builder.append(id);
        builder.append(", address=");
        builder.append(address);
        builder.append(", street=");
        builder.append(street);
        builder.append(", city=");
        builder.append(city);
        builder.append(", zipCode=");
        builder.append(zipCode);
        builder.append(", province=");
        builder.append(province);
        builder.append(", country=");
        builder.append(country);
        builder.append(", concatFullAddress=");
        builder.append(concatFullAddress);
        builder.append(')');
        return builder.toString();
    }
}
