/*
 * Immutable value holding an optional warehouse id and an optional product category id. It has
 * value equality, a matching hashCode and a readable toString, and it is Parcelable, so it can
 * travel in an Intent or Bundle. Either id may be null, and every method handles null explicitly.
 */
package app.productsearch.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.UiHelper;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class ProductSearchDomain implements Parcelable {
    /**
     * Unparceling goes through a shared creator, so it must read in the order writeToParcel
     * writes: the warehouse flag and value first, then the category.
     */
    public static final Parcelable.Creator<ProductSearchDomain> CREATOR = new MultiTypeParcelCreator(8);
    public final Long productCategoryId;
    public final Long warehouseId;

    /**
     * Parameters come warehouse first and category second, the reverse of the field declaration
     * order.
     */
    public ProductSearchDomain(Long warehouseId, Long productCategoryId) {
        this.warehouseId = warehouseId;
        this.productCategoryId = productCategoryId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSearchDomain)) {
            return false;
        }
        ProductSearchDomain productSearchDomain = (ProductSearchDomain) obj;
        // Intrinsics.areEqual is null-safe, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.warehouseId, productSearchDomain.warehouseId) || !Intrinsics.areEqual(this.productCategoryId, productSearchDomain.productCategoryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long warehouse = this.warehouseId;
        int categoryHash = 0;
        // Combines the ids as 31 × warehouse hash + category hash, with null counting as 0. For
        // example, warehouse 2 and category 5 give 62 + 5 = 67.
        int hashCode = (warehouse == null ? 0 : warehouse.hashCode()) * 31;
        Long category = this.productCategoryId;
        if (category != null) {
            categoryHash = category.hashCode();
        }
        return hashCode + categoryHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductSearchDomain(warehouseId=");
        sb.append(this.warehouseId);
        sb.append(", productCategoryId=");
        return UiHelper.appendLongObjAndChar(sb, this.productCategoryId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long warehouse = this.warehouseId;
        // Each id is written as a flag: 0 alone for null, or 1 passed together with the value to
        // writeIntAndLong.
        if (warehouse == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(parcel, 1, warehouse);
        }
        Long category = this.productCategoryId;
        if (category == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeIntAndLong(parcel, 1, category);
        }
    }
}
