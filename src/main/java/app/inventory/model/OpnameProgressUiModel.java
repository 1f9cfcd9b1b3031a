/*
 * Holds two required BigDecimal totals as a Parcelable value. Both are checked non-null on
 * construction, so equals, hashCode and toString never meet null. Both are written with
 * writeSerializable, totalDetail first, and must be read back in that order.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.GeneralHelper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class OpnameProgressUiModel implements Parcelable {

    public final BigDecimal totalDetail;

    public final BigDecimal totalHasOpname;

    public static final Parcelable.Creator<OpnameProgressUiModel> CREATOR = new ParcelCreator(2);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public OpnameProgressUiModel(BigDecimal totalDetail, BigDecimal totalHasOpname) {
        Intrinsics.checkNotNullParameter(totalDetail, "totalDetail");
        Intrinsics.checkNotNullParameter(totalHasOpname, "totalHasOpname");
        this.totalDetail = totalDetail;
        this.totalHasOpname = totalHasOpname;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpnameProgressUiModel)) {
            return false;
        }
        OpnameProgressUiModel opnameProgressUiModel = (OpnameProgressUiModel) other;
        // BigDecimal equality counts scale, so totals of 1.0 and 1.00 make two models unequal even
        // though they are numerically equal.
        if (!Intrinsics.areEqual(this.totalDetail, opnameProgressUiModel.totalDetail)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalHasOpname, opnameProgressUiModel.totalHasOpname);
    }

    public int hashCode() {
        // For example, hashes of 2 for totalDetail and 7 for totalHasOpname give 7 + 2 * 31 = 69.
        return this.totalHasOpname.hashCode() + (this.totalDetail.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OpnameProgressUiModel(totalDetail=");
        sb.append(this.totalDetail);
        sb.append(", totalHasOpname=");
        return GeneralHelper.appendDecimalAndChar(sb, this.totalHasOpname, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.totalDetail);
        parcel.writeSerializable(this.totalHasOpname);
    }
}
