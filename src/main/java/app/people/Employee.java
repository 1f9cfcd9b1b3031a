/*
 * Immutable value record for an employee: a nullable id, name, email, number and mobile phone,
 * plus a suspended flag. Equality compares all six fields, and a field that is null on both sides
 * counts as equal. hashCode folds the same six fields, so equal employees get equal hashes.
 * toString prints every field in declaration order.
 */
package app.people;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class Employee {
    public final String email;
    public final Long id;
    public final String mobilePhone;
    public final String name;
    public final String number;

    /**
     * The suspended flag is the fourth argument even though it is assigned last. Callers must pass
     * number and mobile phone as the fifth and sixth arguments, after the flag.
     */
    public Employee(Long l, String str, String str2, boolean z, String str3, String str4) {
        this.id = l;
        this.name = str;
        this.email = str2;
        this.number = str3;
        this.mobilePhone = str4;
        this.suspended = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Employee)) {
            return false;
        }

        Employee employee = (Employee) obj;
        if (!Intrinsics.areEqual(this.id, employee.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, employee.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, employee.email)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.number, employee.number)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mobilePhone, employee.mobilePhone)) {
            return false;
        }

        return this.suspended == employee.suspended;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.email;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.number;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.mobilePhone;
        // The flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        // With id and every string null, each earlier step stays 0, so the result is 1231 if
        // suspended and 1237 if not.
        return ((hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31) + (suspended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Employee(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", mobilePhone=");
        sb.append(this.mobilePhone);
        sb.append(", suspended=");
        return HashCombiner.appendBooleanAndClose(sb, this.suspended, ')');
    }


    public final boolean suspended;
}
