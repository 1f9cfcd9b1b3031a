/*
 * Describes one unit of a product: an id, a name and a BigDecimal ratio, all nullable. ItemUiModel
 * embeds up to five of these inline in its own parcel, so this write order is part of that larger
 * layout too.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import java.math.BigDecimal;

public final class ProductUnitUiModel implements Parcelable {

    public final Long id;

    public final String name;

    /**
     * Compared with BigDecimal equals, so ratios of 1 and 1.0 make two units unequal.
     */
    public final BigDecimal ratio;

    public static final Parcelable.Creator<ProductUnitUiModel> CREATOR = new ParcelCreator(5);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public ProductUnitUiModel(Long id, String name, BigDecimal ratio) {
        this.id = id;
        this.name = name;
        this.ratio = ratio;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductUnitUiModel)) {
            return false;
        }
        ProductUnitUiModel productUnitUiModel = (ProductUnitUiModel) other;
        if (!Intrinsics.areEqual(this.id, productUnitUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productUnitUiModel.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.ratio, productUnitUiModel.ratio);
    }

    public int hashCode() {
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        BigDecimal ratio = this.ratio;
        // For example, id 1L with name and ratio null gives (1 * 31 + 0) * 31 + 0 = 961.
        return nameHash + (ratio != null ? ratio.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProductUnitUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ratio=");
        return GeneralHelper.appendDecimalAndChar(sb, this.ratio, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            // A null id writes only marker 0; otherwise marker 1 is passed with the value.
            StringResourcesKt.writePresentLong(parcel, 1, id);
        }
        parcel.writeString(this.name);
        // The ratio goes through writeSerializable, which handles null itself, so no marker is
        // written.
        parcel.writeSerializable(this.ratio);
    }
}
