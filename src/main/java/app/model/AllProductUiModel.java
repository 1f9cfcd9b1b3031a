/*
 * Immutable, parcelable UI model of a product with an optional id, a name, two optional codes, a
 * quantity text and up to five optional units. Its equals, hashCode and toString cover the same
 * ten fields in the same order. writeToParcel writes the fields in a fixed order, with a 0 or 1
 * presence marker before the id and before each unit, so whatever reads the parcel through CREATOR
 * has to read back in that exact order. Adding or moving a field means changing all four methods
 * together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import common.HashCombiner;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import app.model.ui.ProductUnitUiModel;

public final class AllProductUiModel implements Parcelable {

    /**
     * CREATOR is a shared ParcelCreator built with 16; what it reads must match the layout
     * writeToParcel writes.
     */
    public static final Creator<AllProductUiModel> CREATOR = new ParcelCreator(16);

    public final Long id;
    public final String name;
    public final String no;
    public final String upcNo;
    public final String quantityInAllUnit;
    public final ProductUnitUiModel unit1;
    public final ProductUnitUiModel unit2;
    public final ProductUnitUiModel unit3;
    public final ProductUnitUiModel unit4;
    public final ProductUnitUiModel unit5;

    public AllProductUiModel(
        Long id,
        String name,
        String no,
        String upcNo,
        String quantityInAllUnit,
        ProductUnitUiModel unit1,
        ProductUnitUiModel unit2,
        ProductUnitUiModel unit3,
        ProductUnitUiModel unit4,
        ProductUnitUiModel unit5
    ) {
        // Only name and quantityInAllUnit are checked: a null for either throws at once, while id,
        // no, upcNo and every unit may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quantityInAllUnit, "quantityInAllUnit");
        this.id = id;
        this.name = name;
        this.no = no;
        this.upcNo = upcNo;
        this.quantityInAllUnit = quantityInAllUnit;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
    }

    @Override
    public final int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses equals, so units compare by their own equals.
        if (this == other) return true;
        if (!(other instanceof AllProductUiModel)) return false;
        AllProductUiModel allProductUiModel = (AllProductUiModel) other;
        if (!Intrinsics.areEqual(this.id, allProductUiModel.id)) return false;
        if (!Intrinsics.areEqual(this.name, allProductUiModel.name)) return false;
        if (!Intrinsics.areEqual(this.no, allProductUiModel.no)) return false;
        if (!Intrinsics.areEqual(this.upcNo, allProductUiModel.upcNo)) return false;
        if (!Intrinsics.areEqual(this.quantityInAllUnit, allProductUiModel.quantityInAllUnit)) return false;
        if (!Intrinsics.areEqual(this.unit1, allProductUiModel.unit1)) return false;
        if (!Intrinsics.areEqual(this.unit2, allProductUiModel.unit2)) return false;
        if (!Intrinsics.areEqual(this.unit3, allProductUiModel.unit3)) return false;
        if (!Intrinsics.areEqual(this.unit4, allProductUiModel.unit4)) return false;
        if (!Intrinsics.areEqual(this.unit5, allProductUiModel.unit5)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // Each step adds a field's hash, or 0 for null, to the running total and multiplies by 31.
        // name and quantityInAllUnit are folded in through HashCombiner.combine with the running
        // total and 31. For a null id the first total is 0 * 31 = 0. Int overflow wraps silently,
        // which only changes the hash value.
        int hashCode = HashCombiner.combine(this.name, (l == null ? 0 : l.hashCode()) * 31, 31);
        String str = this.no;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.upcNo;
        int hashCode3 =
            HashCombiner.combine(this.quantityInAllUnit, (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        ProductUnitUiModel itemProductUnitUiModel = this.unit1;
        int hashCode4 = (hashCode3 + (itemProductUnitUiModel == null ? 0 : itemProductUnitUiModel.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel2 = this.unit2;
        int hashCode5 = (hashCode4 + (itemProductUnitUiModel2 == null ? 0 : itemProductUnitUiModel2.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel3 = this.unit3;
        int hashCode6 = (hashCode5 + (itemProductUnitUiModel3 == null ? 0 : itemProductUnitUiModel3.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel4 = this.unit4;
        int hashCode7 = (hashCode6 + (itemProductUnitUiModel4 == null ? 0 : itemProductUnitUiModel4.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel5 = this.unit5;
        if (itemProductUnitUiModel5 != null) {
            i = itemProductUnitUiModel5.hashCode();
        }
        // A null unit5 leaves i at 0, so the result is just hashCode7.
        return hashCode7 + i;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; null fields show as null.
        return "AllProductUiModel(id=" +
            this.id +
            ", name=" +
            this.name +
            ", no=" +
            this.no +
            ", upcNo=" +
            this.upcNo +
            ", quantityInAllUnit=" +
            this.quantityInAllUnit +
            ", unit1=" +
            this.unit1 +
            ", unit2=" +
            this.unit2 +
            ", unit3=" +
            this.unit3 +
            ", unit4=" +
            this.unit4 +
            ", unit5=" +
            this.unit5 +
            ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A null id writes only the marker 0. Otherwise marker 1 and the id go through
        // ParcelHelper.writeIntAndLong, so a reader must check the marker before reading the id.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(dest, 1, this.id);
        }
        // writeString accepts null, so the four strings need no presence marker; name and
        // quantityInAllUnit are never null here because the constructor checks them.
        dest.writeString(this.name);
        dest.writeString(this.no);
        dest.writeString(this.upcNo);
        dest.writeString(this.quantityInAllUnit);
        ProductUnitUiModel itemProductUnitUiModel = this.unit1;
        // Each unit is written as 0 when null, or as 1 followed by the unit's own parcel data. For
        // example, unit1 null and unit2 set gives 0, then 1 and unit2's data.
        if (itemProductUnitUiModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            itemProductUnitUiModel.writeToParcel(dest, flags);
        }
        ProductUnitUiModel itemProductUnitUiModel2 = this.unit2;
        if (itemProductUnitUiModel2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            itemProductUnitUiModel2.writeToParcel(dest, flags);
        }
        ProductUnitUiModel itemProductUnitUiModel3 = this.unit3;
        if (itemProductUnitUiModel3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            itemProductUnitUiModel3.writeToParcel(dest, flags);
        }
        ProductUnitUiModel itemProductUnitUiModel4 = this.unit4;
        if (itemProductUnitUiModel4 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            itemProductUnitUiModel4.writeToParcel(dest, flags);
        }
        ProductUnitUiModel itemProductUnitUiModel5 = this.unit5;
        if (itemProductUnitUiModel5 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            itemProductUnitUiModel5.writeToParcel(dest, flags);
        }
    }
}
