/*
 * Describes a correction's item by id, type, number, name and UPC number, compared by value over
 * all five fields, any of which may be null. toString labels the text Item(...).
 */
package correction;

import kotlin.jvm.internal.Intrinsics;

public final class Item2 {

    public final Long id;
    public final String itemType;
    public final String no;
    public final String name;
    public final String upcNo;

    public Item2(Long id, String itemType, String no, String name, String upcNo) {
        super();
        this.id = id;
        this.itemType = itemType;
        this.no = no;
        this.name = name;
        this.upcNo = upcNo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item2)) return false;
        Item2 that = (Item2) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(itemType, that.itemType)) return false;
        if (!Intrinsics.areEqual(no, that.no)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(upcNo, that.upcNo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 before the next multiplication by 31. Example: id 5 with all
        // other fields null gives 5, 155, 4805, 148955, then 4617605.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (itemType == null ? 0 : itemType.hashCode());
        result = 31 * result + (no == null ? 0 : no.hashCode());
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (upcNo == null ? 0 : upcNo.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Item(id=" + id + ", itemType=" + itemType + ", no=" + no + ", name=" + name + ", upcNo=" + upcNo + ')';
    }
}
