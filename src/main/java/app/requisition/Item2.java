/*
 * Immutable item record with a type, number, name, UPC number and up to five ProductUnit2 units.
 * The constructor rejects a null no or name, while every other reference field may be null. equals
 * and hashCode cover all ten fields in declaration order, so the units take part through
 * ProductUnit2's own equality.
 */
package app.requisition;

import kotlin.jvm.internal.Intrinsics;

public final class Item2 {
     /**
      * Primitive, so it is never null, and equals compares it with != rather than
      * Intrinsics.areEqual.
      */
     public final long id;
     public final String itemType;
     public final String no;
    public final String name;
     public final String upcNo;
     public final ProductUnit2 unit1;
     public final ProductUnit2 unit2;
     public final ProductUnit2 unit3;
     public final ProductUnit2 unit4;
     public final ProductUnit2 unit5;

    public Item2(long id, String itemType, String no, String name, String upcNo, ProductUnit2 unit1, ProductUnit2 unit2, ProductUnit2 unit3, ProductUnit2 unit4, ProductUnit2 unit5) {
        // Throws when no or name is null; both checks run before any field is assigned.
        Intrinsics.checkNotNullParameter(no, "no");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.itemType = itemType;
        this.no = no;
        this.name = name;
        this.upcNo = upcNo;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Item2)) {
            return false;
        } else {
            Item2 that = (Item2)other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemType, that.itemType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.no, that.no)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.upcNo, that.upcNo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit1, that.unit1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit2, that.unit2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit3, that.unit3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit4, that.unit4)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.unit5, that.unit5);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones, giving the same value as Long.hashCode; for an
        // id of 1L << 32 the result is 1.
        int idHash = (int)(this.id ^ this.id >>> 32);
        String itemType = this.itemType;
        int result = idHash * 31 + (itemType == null ? 0 : itemType.hashCode());
        String no = this.no;
        // no and name cannot be null after the constructor checks, but they still go through the
        // same null-to-0 step as the other fields.
        result = result * 31 + (no == null ? 0 : no.hashCode());
        String name = this.name;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        String upcNo = this.upcNo;
        result = result * 31 + (upcNo == null ? 0 : upcNo.hashCode());
        ProductUnit2 unit1 = this.unit1;
        result = result * 31 + (unit1 == null ? 0 : unit1.hashCode());
        ProductUnit2 unit2 = this.unit2;
        result = result * 31 + (unit2 == null ? 0 : unit2.hashCode());
        ProductUnit2 unit3 = this.unit3;
        result = result * 31 + (unit3 == null ? 0 : unit3.hashCode());
        ProductUnit2 unit4 = this.unit4;
        result = result * 31 + (unit4 == null ? 0 : unit4.hashCode());
        ProductUnit2 unit5 = this.unit5;
        result = result * 31 + (unit5 == null ? 0 : unit5.hashCode());
        // The 31-multiplier fold may overflow int; it wraps, and the result is still a valid hash.
        return result;
    }

    @Override
     public final String toString() {
        // Uses the prefix "Item(" rather than the class name, and prints each unit through
        // ProductUnit2.toString.
        return "Item(id=" + this.id + ", itemType=" + this.itemType + ", no=" + this.no + ", name=" + this.name + ", upcNo=" + this.upcNo + ", unit1=" + this.unit1 + ", unit2=" + this.unit2 + ", unit3=" + this.unit3 + ", unit4=" + this.unit4 + ", unit5=" + this.unit5 + ")";
    }

}
