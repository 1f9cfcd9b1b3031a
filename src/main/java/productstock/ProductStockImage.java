/*
 * Immutable value object for one product image, holding its id, file name, display sequence,
 * status and thumbnail path. Equality, hashing and the text form cover all five fields in that
 * order. The file name, status and thumbnail path must be non-null at construction.
 */
package productstock;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import render.StringResourcesKt;

public final class ProductStockImage {
    public final String fileName;
    public final long id;
    public final int sequence;
    public final String status;
    public final String thumbnailPath;

    public ProductStockImage(long id, String fileName, int sequence, String status, String thumbnailPath) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(thumbnailPath, "thumbnailPath");
        this.id = id;
        this.fileName = fileName;
        this.sequence = sequence;
        this.status = status;
        this.thumbnailPath = thumbnailPath;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductStockImage)) {
            return false;
        }
        ProductStockImage other = (ProductStockImage) object;
        // The primitive id and sequence compare with !=, and the strings compare through
        // Intrinsics.areEqual. The first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (this.sequence != other.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailPath, other.thumbnailPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 3, the fileName hashing starts from 3 * 31 = 93. sequence is added as its raw int
        // value before the next multiply by 31.
        int i = (HashCombiner.hashString(this.fileName, Long.hashCode(this.id) * 31, 31) + this.sequence) * 31;
        int hashString = HashCombiner.hashString(this.status, i, 31);
        // thumbnailPath is hashed with String.hashCode and added last without a multiplier,
        // relying on the constructor's non-null check.
        return this.thumbnailPath.hashCode() + hashString;
    }

    @Override
    public final String toString() {
        // Builds ProductStockImage(id=..., fileName=..., sequence=..., status=...,
        // thumbnailPath=...). The last value and the closing parenthesis go through
        // StringResourcesKt, and its result is returned.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductStockImage(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", fileName=");
        stringBuilder.append(this.fileName);
        stringBuilder.append(", sequence=");
        stringBuilder.append(this.sequence);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", thumbnailPath=");
        return StringResourcesKt.appendLastString(stringBuilder, this.thumbnailPath, ')');
    }
}
