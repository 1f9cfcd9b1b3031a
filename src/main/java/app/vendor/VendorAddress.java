/*
 * Immutable vendor address with value equality: equals compares id and all six text fields, and
 * hashCode folds the same fields in the same order. toString yields only the trimmed address line.
 */
package app.vendor;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import common.HashCombiner;

public final class VendorAddress {
    /**
     * Placeholder for no address: id -1 and six empty strings, which pass the constructor's
     * non-null checks.
     */
    public static final VendorAddress EMPTY = new VendorAddress(-1, "", "", "", "", "", "");
    public final String address;
    public final String city;
    public final String country;
    public final long id;
    public final String province;
    public final String street;
    public final String zipCode;

    @Override
    public final String toString() {
        // Only the address field is shown, so "  north wing " prints as "north wing" and street,
        // city and the other parts are left out.
        return StringsKt.trim(this.address).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorAddress)) {
            return false;
        }
        VendorAddress vendorAddress = (VendorAddress) obj;
        return this.id == vendorAddress.id && Intrinsics.areEqual(this.address, vendorAddress.address) && Intrinsics.areEqual(this.street, vendorAddress.street) && Intrinsics.areEqual(this.city, vendorAddress.city) && Intrinsics.areEqual(this.zipCode, vendorAddress.zipCode) && Intrinsics.areEqual(this.province, vendorAddress.province) && Intrinsics.areEqual(this.country, vendorAddress.country);
    }

    @Override
    public final int hashCode() {
        // The long id is folded into an int by XORing its high and low halves, as Long.hashCode
        // does: id 5 gives 5, and EMPTY's id -1 gives 0.
        long j = this.id;
        return this.country.hashCode() + HashCombiner.combineHash(this.province, HashCombiner.combineHash(this.zipCode, HashCombiner.combineHash(this.city, HashCombiner.combineHash(this.street, HashCombiner.combineHash(this.address, ((int) (j ^ (j >>> 32))) * 31, 31), 31), 31), 31), 31);
    }

    public VendorAddress(long j, String str, String str2, String str3, String str4, String str5, String str6) {
        // A null for any of the six strings throws at construction, so a missing part has to be
        // passed as a real string.
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(str2, "street");
        Intrinsics.checkNotNullParameter(str3, "city");
        Intrinsics.checkNotNullParameter(str4, "zipCode");
        Intrinsics.checkNotNullParameter(str5, "province");
        Intrinsics.checkNotNullParameter(str6, "country");
        this.id = j;
        this.address = str;
        this.street = str2;
        this.city = str3;
        this.zipCode = str4;
        this.province = str5;
        this.country = str6;
    }
}
