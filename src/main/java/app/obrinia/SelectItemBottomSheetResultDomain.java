/*
 * Parcelable value for the outcome of an item choice: an id, a number, the selected and unselected
 * item lists, two required warehouse models and notes. The constructor rejects null warehouses but
 * lets every other field be null, and it stores the given ArrayLists as they are. Equality and
 * text cover all seven fields, and writeToParcel sets the order that CREATOR must read back.
 */
package app.obrinia;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import app.itemreceive.model.MultiTypeParcelCreator;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectItemBottomSheetResultDomain implements Parcelable {
    public static final Parcelable.Creator<SelectItemBottomSheetResultDomain> CREATOR = new MultiTypeParcelCreator(21);
    public final Long id;
    public final List listSelectedItem;
    public final List listUnselectedItem;
    public final String notes;
    public final GenericIdAndNameModel referenceWarehouse;
    public final String transferNumber;
    public final GenericIdAndNameModel warehouse;
    public SelectItemBottomSheetResultDomain(Long id, String transferNumber, ArrayList listSelectedItem, ArrayList listUnselectedItem, GenericIdAndNameModel referenceWarehouse,
            GenericIdAndNameModel warehouse, String notes) {
        // A null warehouse throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(referenceWarehouse, "referenceWarehouse");
        Intrinsics.checkNotNullParameter(warehouse, "warehouse");
        this.id = id;
        this.transferNumber = transferNumber;
        this.listSelectedItem = listSelectedItem;
        this.listUnselectedItem = listUnselectedItem;
        this.referenceWarehouse = referenceWarehouse;
        this.warehouse = warehouse;
        this.notes = notes;
    }
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectItemBottomSheetResultDomain)) {
            return false;
        }
        // areEqual treats two nulls as equal; the lists compare element by element, in order.
        if (!Intrinsics.areEqual(this.id, ((SelectItemBottomSheetResultDomain) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transferNumber, ((SelectItemBottomSheetResultDomain) obj).transferNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listSelectedItem, ((SelectItemBottomSheetResultDomain) obj).listSelectedItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listUnselectedItem, ((SelectItemBottomSheetResultDomain) obj).listUnselectedItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceWarehouse, ((SelectItemBottomSheetResultDomain) obj).referenceWarehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warehouse, ((SelectItemBottomSheetResultDomain) obj).warehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, ((SelectItemBottomSheetResultDomain) obj).notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id and transferNumber fold in as (h + hash) * 31 with null counting as 0; the lists and
        // warehouses then go through HashCombiner with multiplier 31, and notes is added last.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.transferNumber == null ? 0 : this.transferNumber.hashCode())) * 31;
        result = HashCombiner.combineList(this.listSelectedItem, result, 31);
        result = HashCombiner.combineList(this.listUnselectedItem, result, 31);
        result = HashCombiner.combine(this.referenceWarehouse, result, 31);
        result = HashCombiner.combine(this.warehouse, result, 31);
        return result + (this.notes != null ? this.notes.hashCode() : 0);
    }

    public final String toString() {
        return ParcelHelper.finishString(new StringBuilder("SelectItemBottomSheetResultDomain(id=").append(this.id).append(", transferNumber=")
                .append(this.transferNumber).append(", listSelectedItem=").append(this.listSelectedItem).append(", listUnselectedItem=")
                .append(this.listUnselectedItem).append(", referenceWarehouse=").append(this.referenceWarehouse).append(", warehouse=")
                .append(this.warehouse).append(", notes="), this.notes, ')');
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A null id is written as a single 0; otherwise ParcelHelper gets marker 1 and the value.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeLong(dest, 1, this.id);
        }

        dest.writeString(this.transferNumber);
        // The lists have no null-marker branch in this method; beginList receives each list and
        // the parcel and returns the iterator whose elements are written as Parcelables.
        Iterator iterator = ParcelHelper.beginList(this.listSelectedItem, dest);

        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }

        iterator = ParcelHelper.beginList(this.listUnselectedItem, dest);

        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), flags);
        }

        // The order here is id, number, both lists, then both warehouses and notes, whereas
        // SelectItemBottomSheetDomain writes its warehouses before its list; each creator must
        // match its own class.
        dest.writeSerializable(this.referenceWarehouse);
        dest.writeSerializable(this.warehouse);
        dest.writeString(this.notes);
    }
}
