/*
 * Immutable record of one postal address keyed by a numeric id, with value equality over all seven
 * fields and a text form that shows only the trimmed address line.
 */
package app.customer2;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Address {
    public final long id;

    public final String address;

    public final String street;

    public final String city;

    public final String zipCode;

    public final String province;

    public final String country;

    /**
     * Shared instance with id -1 and all six text fields empty; equals treats any other Address
     * holding the same values as equal to it.
     */
    public static final Address EMPTY = new Address(-1L, "", "", "", "", "", "");

    public Address(long id, String address, String street, String city, String zipCode, String province, String country) {
        // Each text field throws if given null; id is primitive and unchecked, so -1 or 0 pass
        // through.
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address other = (Address) obj;
        // id is compared by value and each string with null-safe equals, so two instances built
        // separately from identical data are equal.
        return this.id == other.id && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.street, other.street) && Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.zipCode, other.zipCode) && Intrinsics.areEqual(this.province, other.province) && Intrinsics.areEqual(this.country, other.country);
    }

    @Override
    public final int hashCode() {
        // Draws on the same seven fields equals compares, seeded with the id's hash times 31 and
        // folded in declaration order.
        return this.country.hashCode() + HashCombiner.addStringHash(this.province, HashCombiner.addStringHash(this.zipCode, HashCombiner.addStringHash(this.city, HashCombiner.addStringHash(this.street, HashCombiner.addStringHash(this.address, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Only the free-form address line is shown, with leading and trailing whitespace removed,
        // so "  12 Main St " prints as "12 Main St" and street, city and the rest never appear.
        return StringsKt.trim(this.address).toString();
    }
}
