/*
 * Carries one item's id, number, name, codes, up to five optional product units and optional
 * serial-number and expiry flags as an immutable Parcelable value. Only no and name are checked
 * non-null, and every other reference may be null. equals, hashCode and writeToParcel all walk the
 * fields in declaration order and treat null the same way in each. In the parcel, each unit and
 * Boolean sits behind an int presence marker, so the reader must read the marker before deciding
 * whether a value follows.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import common.HashCombiner;

public final class ItemUiModel implements Parcelable {

    public final long id;

    public final String no;

    public final String name;

    public final String upcNo;

    public final ProductUnitUiModel unit1;

    public final ProductUnitUiModel unit2;

    public final ProductUnitUiModel unit3;

    public final ProductUnitUiModel unit4;

    public final ProductUnitUiModel unit5;

    public final Boolean manageSN;

    public final Boolean manageExpired;

    public final String serialNumberType;

    public final String scanResultNo;

    /**
     * Reader built with argument 1; it must read the id, three strings, five marked units, two
     * marked Booleans and two strings, in that order.
     */
    public static final Parcelable.Creator<ItemUiModel> CREATOR = new ParcelCreator(1);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ItemUiModel(long id, String no, String name, String upcNo, ProductUnitUiModel unit1, ProductUnitUiModel unit2, ProductUnitUiModel unit3, ProductUnitUiModel unit4, ProductUnitUiModel unit5, Boolean manageSN, Boolean manageExpired, String serialNumberType, String scanResultNo) {
        // Only these two are required, and null for either fails at once; all other reference
        // arguments may be null.
        Intrinsics.checkNotNullParameter(no, "no");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.no = no;
        this.name = name;
        this.upcNo = upcNo;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
        this.manageSN = manageSN;
        this.manageExpired = manageExpired;
        this.serialNumberType = serialNumberType;
        this.scanResultNo = scanResultNo;
    }

    /**
     * Compares all thirteen fields with null-safe equality; the Boolean fields treat null, true
     * and false as three distinct values.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemUiModel)) {
            return false;
        }
        ItemUiModel itemUiModel = (ItemUiModel) other;
        if (this.id != itemUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.no, itemUiModel.no)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcNo, itemUiModel.upcNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit1, itemUiModel.unit1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit2, itemUiModel.unit2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit3, itemUiModel.unit3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit4, itemUiModel.unit4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit5, itemUiModel.unit5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manageSN, itemUiModel.manageSN)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manageExpired, itemUiModel.manageExpired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumberType, itemUiModel.serialNumberType)) {
            return false;
        }
        return Intrinsics.areEqual(this.scanResultNo, itemUiModel.scanResultNo);
    }

    public int hashCode() {
        long id = this.id;
        // Folds the long id as id ^ (id >>> 32), the same as Long.hashCode. For example, id 5
        // gives 5, so the seed passed on is 155 before no is mixed in.
        int noHash = HashCombiner.combineString(this.no, ((int) (id ^ (id >>> 32))) * 31, 31);
        int nameHash = HashCombiner.combineString(this.name, noHash, 31);
        String upcNo = this.upcNo;
        // Stays 0 when scanResultNo is null, matching the null-as-zero rule used for every
        // nullable field above.
        int scanResultHash = 0;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31, so field order
        // changes the result; the last field is added without the multiply.
        int upcNoHash = (nameHash + (upcNo == null ? 0 : upcNo.hashCode())) * 31;
        ProductUnitUiModel unit1 = this.unit1;
        int unit1Hash = (upcNoHash + (unit1 == null ? 0 : unit1.hashCode())) * 31;
        ProductUnitUiModel unit2 = this.unit2;
        int unit2Hash = (unit1Hash + (unit2 == null ? 0 : unit2.hashCode())) * 31;
        ProductUnitUiModel unit3 = this.unit3;
        int unit3Hash = (unit2Hash + (unit3 == null ? 0 : unit3.hashCode())) * 31;
        ProductUnitUiModel unit4 = this.unit4;
        int unit4Hash = (unit3Hash + (unit4 == null ? 0 : unit4.hashCode())) * 31;
        ProductUnitUiModel unit5 = this.unit5;
        int unit5Hash = (unit4Hash + (unit5 == null ? 0 : unit5.hashCode())) * 31;
        Boolean manageSN = this.manageSN;
        int manageSNHash = (unit5Hash + (manageSN == null ? 0 : manageSN.hashCode())) * 31;
        Boolean manageExpired = this.manageExpired;
        int manageExpiredHash = (manageSNHash + (manageExpired == null ? 0 : manageExpired.hashCode())) * 31;
        String serialNumberType = this.serialNumberType;
        int serialNumberTypeHash = (manageExpiredHash + (serialNumberType == null ? 0 : serialNumberType.hashCode())) * 31;
        String scanResultNo = this.scanResultNo;
        if (scanResultNo != null) {
            scanResultHash = scanResultNo.hashCode();
        }
        return serialNumberTypeHash + scanResultHash;
    }

    public String toString() {
        return StringResourcesKt.appendClosing(new StringBuilder("ItemUiModel(id=").append(this.id).append(", no=").append(this.no)
                .append(", name=").append(this.name).append(", upcNo=").append(this.upcNo).append(", unit1=").append(this.unit1)
                .append(", unit2=").append(this.unit2).append(", unit3=").append(this.unit3).append(", unit4=").append(this.unit4)
                .append(", unit5=").append(this.unit5).append(", manageSN=").append(this.manageSN).append(", manageExpired=")
                .append(this.manageExpired).append(", serialNumberType=").append(this.serialNumberType).append(", scanResultNo="),
                this.scanResultNo, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Fields are written in declaration order, and a reader must mirror this exactly or every
        // later value is misread.
        parcel.writeLong(this.id);
        parcel.writeString(this.no);
        parcel.writeString(this.name);
        parcel.writeString(this.upcNo);
        ProductUnitUiModel unit1 = this.unit1;
        // Presence marker: 0 alone means null, while 1 is followed by the unit's own fields
        // written inline, without a class name.
        if (unit1 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            unit1.writeToParcel(parcel, flags);
        }
        ProductUnitUiModel unit2 = this.unit2;
        if (unit2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            unit2.writeToParcel(parcel, flags);
        }
        ProductUnitUiModel unit3 = this.unit3;
        if (unit3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            unit3.writeToParcel(parcel, flags);
        }
        ProductUnitUiModel unit4 = this.unit4;
        if (unit4 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            unit4.writeToParcel(parcel, flags);
        }
        ProductUnitUiModel unit5 = this.unit5;
        if (unit5 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            unit5.writeToParcel(parcel, flags);
        }
        Boolean manageSN = this.manageSN;
        // A null Boolean writes only 0, and a present one passes marker 1 and the value to the
        // helper, so all three states survive the round trip.
        if (manageSN == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writePresentBoolean(parcel, 1, manageSN);
        }
        Boolean manageExpired = this.manageExpired;
        if (manageExpired == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writePresentBoolean(parcel, 1, manageExpired);
        }
        // writeString accepts null, so these two strings need no marker.
        parcel.writeString(this.serialNumberType);
        parcel.writeString(this.scanResultNo);
    }
}
