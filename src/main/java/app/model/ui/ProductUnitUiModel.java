/*
 * Immutable Parcelable unit with an optional Long id, a required name and an optional BigDecimal
 * ratio, compared and hashed over all three fields. ItemUiModel nests up to five of these and
 * calls writeToParcel on each one into the item's own parcel. The layout written here (id flag,
 * optional long, name, serialized ratio) is therefore part of the item's layout.
 */
package app.model.ui;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

import java.math.BigDecimal;

public final class ProductUnitUiModel implements Parcelable {

    public static final Parcelable.Creator<ProductUnitUiModel> CREATOR = new ParcelCreator(13);
    public final Long id;

    public final String name;
    public final BigDecimal ratio;

    public ProductUnitUiModel(Long l, String str, BigDecimal bigDecimal) {
        // A null name throws here, so name is never null afterwards.
        Intrinsics.checkNotNullParameter(str, "name");
        this.id = l;
        this.name = str;
        this.ratio = bigDecimal;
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
        if (!(obj instanceof ProductUnitUiModel)) {
            return false;
        }
        ProductUnitUiModel productUnitUiModel = (ProductUnitUiModel) obj;
        // BigDecimal equality counts scale, so ratios of 1.0 and 1.00 make two units unequal.
        return Intrinsics.areEqual(this.id, productUnitUiModel.id) && Intrinsics.areEqual(this.name, productUnitUiModel.name) && Intrinsics.areEqual(this.ratio, productUnitUiModel.ratio);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int i = l == null ? 0 : l.hashCode();
        int m = HashCombiner.combine(this.name, i * 31, 31);
        BigDecimal bigDecimal = this.ratio;
        return m + (bigDecimal != null ? bigDecimal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductUnitUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ratio=");
        return GeneralHelper.appendDecimalAndChar(sb, this.ratio, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Long l = this.id;
        if (l == null) {
            dest.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndLong(dest, 1, l);
        }
        dest.writeString(this.name);
        // The ratio is written as a Serializable object rather than as a string or number. The
        // reader must use the matching serializable read to get the BigDecimal back.
        dest.writeSerializable(this.ratio);
    }
}
