/*
 * Immutable parcelable value for one product unit: a name, a ratio and a price, each exposed to a
 * list row through a getter. Equality and hashing cover all three fields. writeToParcel writes
 * them in the order name, ratio, price, and anything reading the parcel must follow that order.
 */
package app.productunit;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductUnitModel2 implements Parcelable {

    public final String name;
    public final BigDecimal ratio;
    public final BigDecimal price;

    public ProductUnitModel2(String name, BigDecimal ratio, BigDecimal price) {
        this.name = name;
        this.ratio = ratio;
        this.price = price;
    }

    /** The row's headline: the unit's name. */
    public final String getUnitName() {
        return name;
    }

    /** The amount the row shows before the first unit's name, as "12 PCS": the unit's ratio. */
    public final BigDecimal getMyPrice() {
        return ratio;
    }

    /** The row's price in currency: the unit's price. */
    public final BigDecimal getBillPrice() {
        return price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductUnitModel2)) {
            return false;
        }
        ProductUnitModel2 other = (ProductUnitModel2) obj;
        // Intrinsics.areEqual treats two nulls as equal, so units with a null ratio or price still
        // compare field by field.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, other.ratio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, other.price)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with factor 31, and a null BigDecimal adds 0; BigDecimal hashing
        // depends on scale, as its equals does, so 1.0 and 1.00 differ in both.
        int hashCode = this.name.hashCode() * 31;
        BigDecimal bigDecimal = this.ratio;
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.price;
        return hashCode2 + (bigDecimal2 != null ? bigDecimal2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return GeneralHelper.appendDecimalAndChar(new StringBuilder("ProductUnitModel(name=").append(this.name).append(", ratio=").append(this.ratio).append(", price="), this.price, ')');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(this.name);
        // The BigDecimals go out as Serializable, which keeps their scale and allows null.
        dest.writeSerializable(this.ratio);
        dest.writeSerializable(this.price);
    }

    public static final Creator<ProductUnitModel2> CREATOR = new MultiTypeParcelCreator(7);
}
