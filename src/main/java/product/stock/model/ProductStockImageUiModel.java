/*
 * Holds one product image entry as an immutable, parcelable value with Kotlin data-class style
 * equals, hashCode and toString. The two Boolean change flags are three-state: null means unset,
 * and both writeToParcel and hashCode treat null apart from false. copy builds a new instance in
 * which a mask chooses, per field, whether the source value or the argument is used.
 */
package product.stock.model;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import app.itemreceive.model.MultiTypeParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

public final class ProductStockImageUiModel implements Parcelable {
    /**
     * Reading is done by MultiTypeParcelCreator with selector 5; it has to read the fields back in
     * the order writeToParcel writes them.
     */
    public static final Creator<ProductStockImageUiModel> CREATOR = new MultiTypeParcelCreator(5);
    public final String fileName;
    public final long id;
    public final Boolean mainImageChanges;
    public final Boolean otherImageChanges;
    public final int sequence;
    public final String status;
    public final String thumbnailPath;

    /**
     * Leaves both change flags null, which is the unset state rather than false.
     */
    public ProductStockImageUiModel(long id, String fileName, int sequence, String status, String thumbnailPath) {
        this(id, fileName, sequence, status, thumbnailPath, (Boolean) null, (Boolean) null);
    }

    /**
     * A set mask bit keeps the source value and ignores the argument: 8 for status, 32 for
     * mainImageChanges, 64 for otherImageChanges. id, fileName, sequence and thumbnailPath always
     * come from source. With mask 72 (8 + 64) and mainImageChanges true, the copy can differ only
     * in mainImageChanges. A clear bit 8 with a null status fails the status check.
     */
    public static ProductStockImageUiModel copy(ProductStockImageUiModel source, String status, Boolean mainImageChanges, Boolean otherImageChanges, int mask) {
        String newStatus = (mask & 8) != 0 ? source.status : status;
        Boolean newMainImageChanges = (mask & 32) != 0 ? source.mainImageChanges : mainImageChanges;
        Boolean newOtherImageChanges = (mask & 64) != 0 ? source.otherImageChanges : otherImageChanges;
        String fileName = source.fileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        String thumbnailPath = source.thumbnailPath;
        Intrinsics.checkNotNullParameter(thumbnailPath, "thumbnailPath");
        return new ProductStockImageUiModel(source.id, fileName, source.sequence, newStatus, thumbnailPath, newMainImageChanges, newOtherImageChanges);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStockImageUiModel)) {
            return false;
        }
        ProductStockImageUiModel productStockImageUiModel = (ProductStockImageUiModel) obj;
        if (this.id != productStockImageUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, productStockImageUiModel.fileName)) {
            return false;
        }
        if (this.sequence != productStockImageUiModel.sequence) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, productStockImageUiModel.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailPath, productStockImageUiModel.thumbnailPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainImageChanges, productStockImageUiModel.mainImageChanges)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherImageChanges, productStockImageUiModel.otherImageChanges);
    }

    /**
     * Follows the data-class recipe: id is folded as its high and low halves XORed. fileName,
     * sequence, status, thumbnailPath and the two flags are then chained, each step times 31, and
     * a null flag adds 0.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        int partialHash = HashCombiner.combineStringHash(this.thumbnailPath, HashCombiner.combineStringHash(this.status, (HashCombiner.combineStringHash(this.fileName, ((int) (id ^ (id >>> 32))) * 31, 31) + this.sequence) * 31, 31), 31);
        Boolean mainChanges = this.mainImageChanges;
        int hashCode = (partialHash + (mainChanges == null ? 0 : mainChanges.hashCode())) * 31;
        Boolean otherChanges = this.otherImageChanges;
        return hashCode + (otherChanges != null ? otherChanges.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProductStockImageUiModel(id=");
        builder.append(this.id);
        builder.append(", fileName=");
        builder.append(this.fileName);
        builder.append(", sequence=");
        builder.append(this.sequence);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", thumbnailPath=");
        builder.append(this.thumbnailPath);
        builder.append(", mainImageChanges=");
        builder.append(this.mainImageChanges);
        builder.append(", otherImageChanges=");
        return HashCombiner.closeWithObject(builder, this.otherImageChanges, ')');
    }

    /**
     * Writes id, fileName, sequence, status, thumbnailPath, then each flag in turn; the reading
     * side must follow exactly this order.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.fileName);
        parcel.writeInt(this.sequence);
        parcel.writeString(this.status);
        parcel.writeString(this.thumbnailPath);
        Boolean mainChanges = this.mainImageChanges;
        // Null is written as a single int 0 and a present flag is passed to writeIntAndBoolean
        // with 1, so that leading int tells the reader which form follows.
        if (mainChanges == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writeIntAndBoolean(parcel, 1, mainChanges);
        }
        Boolean otherChanges = this.otherImageChanges;
        if (otherChanges == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writeIntAndBoolean(parcel, 1, otherChanges);
        }
    }

    /**
     * Main constructor: fileName, status and thumbnailPath must be non-null, while id, sequence
     * and both flags are unchecked.
     */
    public ProductStockImageUiModel(long id, String fileName, int sequence, String status, String thumbnailPath, Boolean mainImageChanges, Boolean otherImageChanges) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(thumbnailPath, "thumbnailPath");
        this.id = id;
        this.fileName = fileName;
        this.sequence = sequence;
        this.status = status;
        this.thumbnailPath = thumbnailPath;
        this.mainImageChanges = mainImageChanges;
        this.otherImageChanges = otherImageChanges;
    }

    /**
     * Builds an entry known only by file name: id -1, sequence 0, empty status and thumbnailPath,
     * and both flags null.
     */
    public ProductStockImageUiModel(String fileName) {
        this(-1L, fileName, 0, "", "", (Boolean) null, (Boolean) null);
    }
}
