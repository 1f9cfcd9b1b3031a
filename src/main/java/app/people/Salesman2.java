/*
 * Value record for a salesman with a nullable id, email, mobile and full name. Equality and
 * hashCode cover all four fields, with nulls counting as equal and hashing as 0. toString prints
 * the fields under the label Salesman rather than the class name.
 */
package app.people;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Salesman2 {
    public final String email;
    public final String fullName;
    public final Long id;
    public final String mobile;

    /**
     * Arguments come in the order id, email, mobile, full name, which differs from the field
     * declaration order; any of them may be null.
     */
    public Salesman2(Long l, String str, String str2, String str3) {
        this.id = l;
        this.email = str;
        this.mobile = str2;
        this.fullName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Salesman2)) {
            return false;
        }

        Salesman2 salesman2 = (Salesman2) obj;
        if (!Intrinsics.areEqual(this.id, salesman2.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, salesman2.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mobile, salesman2.mobile)) {
            return false;
        }

        return Intrinsics.areEqual(this.fullName, salesman2.fullName);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.email;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mobile;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fullName;
        // The last field is added without a final multiply by 31. With only id 2 set and every
        // string null, the result is ((2*31)*31)*31 = 59582.
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Salesman(id=");
        sb.append(this.id);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", fullName=");
        return ParcelHelper.appendStringAndClose(sb, this.fullName, ')');
    }
}
