/*
 * Parcelable value that pairs a success flag with an optional AdjustmentDetailModel, with value
 * equality over both fields. writeToParcel writes the flag as an int, then a presence int, then
 * the detail's own parcel data. CREATOR is a shared ParcelCreator built with 12, and whatever
 * reads the parcel back must follow this same write order.
 */
package app.adjustment;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel;

import salesorder.input.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustmentInputDomain implements Parcelable {

    public static final Parcelable.Creator<AdjustmentInputDomain> CREATOR = new ParcelCreator(12);


    public final boolean fromSuccess;
    public final AdjustmentDetailModel detailData;

    public AdjustmentInputDomain(boolean fromSuccess, AdjustmentDetailModel detailData) {
        this.fromSuccess = fromSuccess;
        this.detailData = detailData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdjustmentInputDomain)) return false;
        AdjustmentInputDomain that = (AdjustmentInputDomain) other;
        if (this.fromSuccess != that.fromSuccess) return false;
        // Intrinsics.areEqual is null-safe, so two instances that both have a null detail still
        // count as equal.
        if (!Intrinsics.areEqual(this.detailData, that.detailData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // fromSuccess true with a null detail hashes to 31 * 1231 + 0 = 38161.
        int result = prime * (fromSuccess ? 1231 : 1237);
        AdjustmentDetailModel detailData = this.detailData;
        return result + (detailData == null ? 0 : detailData.hashCode());
    }

    @Override
    public String toString() {
        return "AdjustmentInputDomain(fromSuccess=" + this.fromSuccess + ", detailData=" + this.detailData + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null dest throws here, before anything is written to the parcel.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(fromSuccess ? 1 : 0);
        AdjustmentDetailModel detailData = this.detailData;
        // a leading flag marks whether the optional detail follows
        if (detailData == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            detailData.writeToParcel(dest, flags);
        }
    }

}
