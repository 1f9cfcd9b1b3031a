/*
 * Immutable, parcelable UI model of a product line holding two codes, up to five units, a name, an
 * id and a ratio, every one of them nullable. equals, hashCode and toString all cover these ten
 * fields. writeToParcel writes them in the order no, upcNo, units one to five, name, id, ratio,
 * unlike AllProductUiModel, which writes the id first. The reader behind CREATOR must follow this
 * order, so the four methods have to change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import common.GeneralHelper;

import java.math.BigDecimal;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

import app.model.ui.ProductUnitUiModel;

public final class ItemProductUiModel implements Parcelable {

    /**
     * A shared ParcelCreator built with 17 reads this type back; it must match writeToParcel's
     * layout.
     */
    public static final Creator<ItemProductUiModel> CREATOR = new ParcelCreator(17);
    public final String no;
    public final String upcNo;
    public final ProductUnitUiModel unit1;
    public final ProductUnitUiModel unit2;
    public final ProductUnitUiModel unit3;
    public final ProductUnitUiModel unit4;
    public final ProductUnitUiModel unit5;
    public final String name;
    public final Long id;
    public final BigDecimal ratio;

    public ItemProductUiModel(
        String no,
        String upcNo,
        ProductUnitUiModel unit1,
        ProductUnitUiModel unit2,
        ProductUnitUiModel unit3,
        ProductUnitUiModel unit4,
        ProductUnitUiModel unit5,
        String name,
        Long id,
        BigDecimal ratio
    ) {
        // No argument is checked, so any field, name included, may be null; equals and hashCode
        // below allow for it.
        this.no = no;
        this.upcNo = upcNo;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
        this.name = name;
        this.id = id;
        this.ratio = ratio;
    }

    @Override
    public final int describeContents() {
        // Returns 0: no special contents are declared.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemProductUiModel)) return false;
        ItemProductUiModel itemProductUiModel = (ItemProductUiModel) other;
        // Intrinsics.areEqual is null-aware. ratio compares with BigDecimal.equals, which counts
        // scale, so ratios 1.0 and 1.00 make two models unequal.
        if (!Intrinsics.areEqual(this.no, itemProductUiModel.no)) return false;
        if (!Intrinsics.areEqual(this.upcNo, itemProductUiModel.upcNo)) return false;
        if (!Intrinsics.areEqual(this.unit1, itemProductUiModel.unit1)) return false;
        if (!Intrinsics.areEqual(this.unit2, itemProductUiModel.unit2)) return false;
        if (!Intrinsics.areEqual(this.unit3, itemProductUiModel.unit3)) return false;
        if (!Intrinsics.areEqual(this.unit4, itemProductUiModel.unit4)) return false;
        if (!Intrinsics.areEqual(this.unit5, itemProductUiModel.unit5)) return false;
        if (!Intrinsics.areEqual(this.name, itemProductUiModel.name)) return false;
        if (!Intrinsics.areEqual(this.id, itemProductUiModel.id)) return false;
        if (!Intrinsics.areEqual(this.ratio, itemProductUiModel.ratio)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.no;
        int i = 0;
        // Every field adds its hash, or 0 when null, to the total, which is then multiplied by 31;
        // int overflow wraps. For example, with only id = 5 set, all steps stay 0 until hashCode9
        // = (0 + 5) * 31 = 155, and a null ratio adds 0, giving 155.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.upcNo;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel = this.unit1;
        int hashCode3 = (hashCode2 + (itemProductUnitUiModel == null ? 0 : itemProductUnitUiModel.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel2 = this.unit2;
        int hashCode4 = (hashCode3 + (itemProductUnitUiModel2 == null ? 0 : itemProductUnitUiModel2.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel3 = this.unit3;
        int hashCode5 = (hashCode4 + (itemProductUnitUiModel3 == null ? 0 : itemProductUnitUiModel3.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel4 = this.unit4;
        int hashCode6 = (hashCode5 + (itemProductUnitUiModel4 == null ? 0 : itemProductUnitUiModel4.hashCode())) * 31;
        ProductUnitUiModel itemProductUnitUiModel5 = this.unit5;
        int hashCode7 = (hashCode6 + (itemProductUnitUiModel5 == null ? 0 : itemProductUnitUiModel5.hashCode())) * 31;
        String str3 = this.name;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.id;
        int hashCode9 = (hashCode8 + (l == null ? 0 : l.hashCode())) * 31;
        BigDecimal bigDecimal = this.ratio;
        if (bigDecimal != null) {
            i = bigDecimal.hashCode();
        }
        // When every field is null the result is 0.
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        // The ratio and the closing parenthesis are appended through
        // GeneralHelper.appendDecimalAndChar, whose result is the final string.
        return GeneralHelper.appendDecimalAndChar(
            new StringBuilder("ItemProductUiModel(no=")
                .append(this.no)
                .append(", upcNo=")
                .append(this.upcNo)
                .append(", unit=")
                .append(this.unit1)
                .append(", unit2=")
                .append(this.unit2)
                .append(", unit3=")
                .append(this.unit3)
                .append(", unit4=")
                .append(this.unit4)
                .append(", unit5=")
                .append(this.unit5)
                .append(", name=")
                .append(this.name)
                .append(", id=")
                .append(this.id)
                .append(", ratio="),
            this.ratio,
            ')'
        );
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Both codes go first through writeString, which accepts null.
        dest.writeString(this.no);
        dest.writeString(this.upcNo);
        ProductUnitUiModel itemProductUnitUiModel = this.unit1;
        // Each unit is preceded by a marker: 0 for null with nothing after it, or 1 followed by
        // the unit's own writeToParcel output.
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
        // name needs no marker because writeString accepts null.
        dest.writeString(this.name);
        // A null id writes only 0; otherwise marker 1 and the id go through
        // ParcelHelper.writeIntAndLong.
        if (this.id == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(dest, 1, this.id);
        }
        // BigDecimal is Serializable, so ratio, null or not, goes through writeSerializable rather
        // than a marker.
        dest.writeSerializable(this.ratio);
    }
}
