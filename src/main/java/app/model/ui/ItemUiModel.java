/*
 * Immutable Parcelable item row holding a numeric id, an optional type, a required number and
 * name, an optional UPC number and up to five optional ProductUnitUiModel units. equals and
 * hashCode cover all ten fields, so two items with the same id but different units are unequal.
 * writeToParcel emits id, type, no, name, upcNo and then unit1 to unit5, each unit preceded by a 0
 * or 1 flag.
 */
package app.model.ui;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemUiModel implements Parcelable {

    /**
     * Rebuilds items from a parcel and must mirror the order used by writeToParcel, including the
     * per-unit 0/1 flags. If it does not, every later field is misread.
     */
    public static final Parcelable.Creator<ItemUiModel> CREATOR = new ParcelCreator(12);
    public final long id;
    public final String itemType;

    public final String name;

    public final String no;
    public final String upcNo;
    public final ProductUnitUiModel unit1;
    public final ProductUnitUiModel unit2;
    public final ProductUnitUiModel unit3;
    public final ProductUnitUiModel unit4;
    public final ProductUnitUiModel unit5;

    /**
     * no and name are checked here and throw when null. itemType, upcNo and every unit may be
     * null.
     */
    public ItemUiModel(long j, String str, String no, String name, String str2, ProductUnitUiModel productUnitUiModel, ProductUnitUiModel productUnitUiModel2, ProductUnitUiModel productUnitUiModel3, ProductUnitUiModel productUnitUiModel4, ProductUnitUiModel productUnitUiModel5) {
        Intrinsics.checkNotNullParameter(no, "no");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = j;
        this.itemType = str;
        this.no = no;
        this.name = name;
        this.upcNo = str2;
        this.unit1 = productUnitUiModel;
        this.unit2 = productUnitUiModel2;
        this.unit3 = productUnitUiModel3;
        this.unit4 = productUnitUiModel4;
        this.unit5 = productUnitUiModel5;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemUiModel)) {
            return false;
        }
        ItemUiModel itemUiModel = (ItemUiModel) obj;
        return this.id == itemUiModel.id && Intrinsics.areEqual(this.itemType, itemUiModel.itemType) && Intrinsics.areEqual(this.no, itemUiModel.no) && Intrinsics.areEqual(this.name, itemUiModel.name) && Intrinsics.areEqual(this.upcNo, itemUiModel.upcNo) && Intrinsics.areEqual(this.unit1, itemUiModel.unit1) && Intrinsics.areEqual(this.unit2, itemUiModel.unit2) && Intrinsics.areEqual(this.unit3, itemUiModel.unit3) && Intrinsics.areEqual(this.unit4, itemUiModel.unit4) && Intrinsics.areEqual(this.unit5, itemUiModel.unit5);
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int by XOR of its high and low halves, which gives the same
        // result as Long.hashCode. For example, id 0x100000002 gives 1 ^ 2 = 3 before the multiply
        // by 31.
        int i = ((int) (j ^ (j >>> 32))) * 31;
        String str = this.itemType;
        // no and name are mixed in through HashCombiner.combine, which receives the running value
        // and 31. The nullable itemType is added inline, with null counting as 0.
        int m = HashCombiner.combine(this.name, HashCombiner.combine(this.no, (i + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = this.upcNo;
        int hashCode = (m + (str2 == null ? 0 : str2.hashCode())) * 31;
        ProductUnitUiModel productUnitUiModel = this.unit1;
        // Each unit adds its own hashCode, or 0 when null, and the total is multiplied by 31
        // before the next unit. unit5 is added last without a multiply.
        int hashCode2 = (hashCode + (productUnitUiModel == null ? 0 : productUnitUiModel.hashCode())) * 31;
        ProductUnitUiModel productUnitUiModel2 = this.unit2;
        int hashCode3 = (hashCode2 + (productUnitUiModel2 == null ? 0 : productUnitUiModel2.hashCode())) * 31;
        ProductUnitUiModel productUnitUiModel3 = this.unit3;
        int hashCode4 = (hashCode3 + (productUnitUiModel3 == null ? 0 : productUnitUiModel3.hashCode())) * 31;
        ProductUnitUiModel productUnitUiModel4 = this.unit4;
        int hashCode5 = (hashCode4 + (productUnitUiModel4 == null ? 0 : productUnitUiModel4.hashCode())) * 31;
        ProductUnitUiModel productUnitUiModel5 = this.unit5;
        return hashCode5 + (productUnitUiModel5 != null ? productUnitUiModel5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemUiModel(id=");
        sb.append(this.id);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", no=");
        sb.append(this.no);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", upcNo=");
        sb.append(this.upcNo);
        sb.append(", unit1=");
        sb.append(this.unit1);
        sb.append(", unit2=");
        sb.append(this.unit2);
        sb.append(", unit3=");
        sb.append(this.unit3);
        sb.append(", unit4=");
        sb.append(this.unit4);
        sb.append(", unit5=");
        sb.append(this.unit5);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The id is written as a raw long with no flag because it is a primitive and cannot be
        // null.
        dest.writeLong(this.id);
        // Strings are written as nullable strings, so a null itemType or upcNo comes back as null.
        dest.writeString(this.itemType);
        dest.writeString(this.no);
        dest.writeString(this.name);
        dest.writeString(this.upcNo);
        ProductUnitUiModel productUnitUiModel = this.unit1;
        // A 0 marks an absent unit, and nothing else is written for it. A 1 is followed by the
        // unit's own fields, so the reader must check the flag before reading a unit.
        if (productUnitUiModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The nested unit writes into the same parcel, using its own id flag. Its fields
            // therefore sit inline between this flag and the next unit's flag.
            productUnitUiModel.writeToParcel(dest, i);
        }
        ProductUnitUiModel productUnitUiModel2 = this.unit2;
        if (productUnitUiModel2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            productUnitUiModel2.writeToParcel(dest, i);
        }
        ProductUnitUiModel productUnitUiModel3 = this.unit3;
        if (productUnitUiModel3 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            productUnitUiModel3.writeToParcel(dest, i);
        }
        ProductUnitUiModel productUnitUiModel4 = this.unit4;
        if (productUnitUiModel4 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            productUnitUiModel4.writeToParcel(dest, i);
        }
        ProductUnitUiModel productUnitUiModel5 = this.unit5;
        if (productUnitUiModel5 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            productUnitUiModel5.writeToParcel(dest, i);
        }
    }
}
