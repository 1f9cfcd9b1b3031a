/*
 * Parcelable value object that holds nothing but one adjustment id, and uses that id alone for
 * equality, hashing and printing. writeToParcel emits just that long, and reading it back is left
 * to the shared ParcelCreator built with 11.
 */
package app.tordania.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import salesorder.input.ParcelCreator;

public final class AdjustmentDetailDomain implements Parcelable {
    public static final Parcelable.Creator<AdjustmentDetailDomain> CREATOR = new ParcelCreator(11);
    public final long adjustmentId;

    public AdjustmentDetailDomain(long adjustmentId) {
        this.adjustmentId = adjustmentId;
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
        if (!(obj instanceof AdjustmentDetailDomain)) {
            return false;
        }
        return this.adjustmentId == ((AdjustmentDetailDomain) obj).adjustmentId;
    }

    @Override
    public final int hashCode() {
        long id = this.adjustmentId;
        // Folds the high 32 bits into the low ones, like Long.hashCode. Id 1 gives 1, and id
        // 4294967296 (1L << 32) also gives 1, because 0x1_0000_0001 truncates to 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        // Produces text such as "AdjustmentDetailDomain(id=42)".
        return UiHelper.appendLongAndChar(new StringBuilder("AdjustmentDetailDomain(id="), this.adjustmentId, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.adjustmentId);
    }
}
