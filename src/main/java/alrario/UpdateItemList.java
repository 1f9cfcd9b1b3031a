/*
 * An immutable pair of a list position and a Parcelable item, compared and hashed by both. The
 * item is stored as Object, so readers must cast it back.
 */
package alrario;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemList {
    public final Object item;
    public final int pos;

    public UpdateItemList(int pos, Parcelable item) {
        this.pos = pos;
        this.item = item;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateItemList)) {
            return false;
        }
        UpdateItemList updateItemList = (UpdateItemList) obj;
        return this.pos == updateItemList.pos && Intrinsics.areEqual(this.item, updateItemList.item);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // item must be non-null, because its hashCode is called directly. Position 2 with an item
        // hash of h gives h + 62.
        return this.item.hashCode() + (this.pos * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UpdateItemList(pos=" + this.pos + ", item=" + this.item + ")";
    }
}
