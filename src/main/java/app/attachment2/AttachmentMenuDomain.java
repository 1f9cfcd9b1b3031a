/*
 * Immutable parcelable value for a menu entry: a nullable id, a nullable position and a list of
 * attachment strings, with value equality, hashing, a text form and parcel writing over all three
 * fields.
 */
package app.attachment2;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;

import render.ParcelHelper;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentMenuDomain implements Parcelable {

    /**
     * Reading is left to the shared ParcelCreator, which must take the fields in the order
     * writeToParcel writes them: id, position, then the string list.
     */
    public static final Parcelable.Creator<AttachmentMenuDomain> CREATOR = new ParcelCreator(17);
    public final Long id;
    public final Integer position;
    /**
     * Must be non-null and hold only strings, since hashCode calls its hashCode and writeToParcel
     * writes it with writeStringList.
     */
    public final List attachmentList;

    public AttachmentMenuDomain(Long id, Integer position, List attachmentList) {
        this.id = id;
        this.position = position;
        this.attachmentList = attachmentList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentMenuDomain)) {
            return false;
        }
        AttachmentMenuDomain attachmentMenuDomain = (AttachmentMenuDomain) obj;
        return Intrinsics.areEqual(this.id, attachmentMenuDomain.id) && Intrinsics.areEqual(this.position, attachmentMenuDomain.position) && Intrinsics.areEqual(this.attachmentList, attachmentMenuDomain.attachmentList);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // A null id or position counts as 0; e.g. id 2 and position 3 give (2*31+3)*31 = 2015,
        // plus the list's hash.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Integer num = this.position;
        return this.attachmentList.hashCode() + ((hashCode + (num != null ? num.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenericMenuBottomSheetDomain(id=");
        sb.append(this.id);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", attachmentList=");
        return ParcelHelper.appendList(sb, this.attachmentList, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Long l = this.id;
        if (l == null) {
            // A lone 0 marks a null id; a present id is written by the helper with the marker 1,
            // and position below follows the same pattern.
            dest.writeInt(0);
        } else {
            ParcelHelper.writeNonNullLong(dest, 1, l);
        }
        Integer num = this.position;
        if (num == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeNonNullInt(dest, 1, num);
        }
        dest.writeStringList(this.attachmentList);
    }
}
