/*
 * Parcelable value holding an optional title resource id, an optional right-button flag and a list
 * of attachment menu entries. Equality and hashCode cover all three fields, with two nulls
 * counting as equal, and toString lists them in field order. Writing to a parcel emits each
 * nullable field as a presence marker followed by its value, then the list size and each entry.
 * The shared creator must read the fields back in that same order.
 */
package app.menu;

import android.os.Parcel;
import android.os.Parcelable;

import render.ParcelHelper;

import app.attachment.AttachmentMenu;

import app.inventory.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class GenericMenusDomain implements Parcelable {
    public static final Parcelable.Creator<GenericMenusDomain> CREATOR = new ParcelCreator(19);
    public final Boolean enableButtonRight;
    public final List menuList;
    public final Integer titleResId;

    public GenericMenusDomain(Integer num, Boolean bool, List list) {
        this.titleResId = num;
        this.enableButtonRight = bool;
        this.menuList = list;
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

        if (!(obj instanceof GenericMenusDomain)) {
            return false;
        }

        GenericMenusDomain genericMenusDomain = (GenericMenusDomain) obj;
        if (!Intrinsics.areEqual(this.titleResId, genericMenusDomain.titleResId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.enableButtonRight, genericMenusDomain.enableButtonRight)) {
            return false;
        }

        return Intrinsics.areEqual(this.menuList, genericMenusDomain.menuList);
    }


    @Override
    public final int hashCode() {
        // Folds the fields with factor 31, a null counting as 0. menuList must be non-null because
        // its hashCode is called directly. For title 5, a null flag and an empty list, the result
        // is (5*31 + 0)*31 + 1 = 4806.
        int hashCode = (this.titleResId == null ? 0 : this.titleResId.hashCode()) * 31;
        Boolean bool = this.enableButtonRight;
        return this.menuList.hashCode() + ((hashCode + (bool != null ? bool.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GenericMenusDomain(titleResId=");
        sb.append(this.titleResId);
        sb.append(", enableButtonRight=");
        sb.append(this.enableButtonRight);
        sb.append(", menuList=");
        return ParcelHelper.appendObjectAndClose(sb, this.menuList, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // A single 0 marks a null title; otherwise the helper is called with marker 1 and the
        // value, so a reader can tell null apart from a stored value.
        if (this.titleResId == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeIntWithFlag(parcel, 1, this.titleResId);
        }
        if (this.enableButtonRight == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeBooleanWithFlag(parcel, 1, this.enableButtonRight);
        }
        // Writes the list size, then each element in list order. Every element is cast to
        // AttachmentMenu, so any other element type throws ClassCastException here.
        Iterator iterator = ParcelHelper.writeSizeAndIterate(this.menuList, parcel);
        while (iterator.hasNext()) {
            ((AttachmentMenu) iterator.next()).writeToParcel(parcel, i);
        }
    }
}
