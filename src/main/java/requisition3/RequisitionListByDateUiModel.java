/*
 * An immutable value holding a date key, its display text and an optional count, which can be
 * passed through a Parcel and compared by value. Its equals, hashCode and toString all use the
 * same three fields.
 */
package requisition3;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;


public final class RequisitionListByDateUiModel implements Parcelable {

    public static final Creator<RequisitionListByDateUiModel> CREATOR = new ParcelCreator(4);
    public final String transDate;
    public final String transDateView;
    public final Integer count;

    public RequisitionListByDateUiModel(String transDate, String transDateView, Integer count) {
        this.transDate = transDate;
        this.transDateView = transDateView;
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transDate);
        dest.writeString(transDateView);
        // The nullable count is written as a presence flag followed by the value. Null writes the
        // single int 0, while 5 writes 1 and then 5. A reader must read the flag first to keep the
        // later reads aligned.
        if (count == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(count);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequisitionListByDateUiModel)) return false;
        RequisitionListByDateUiModel that = (RequisitionListByDateUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so two models with all fields null are
        // equal.
        return Intrinsics.areEqual(transDate, that.transDate) && Intrinsics.areEqual(transDateView, that.transDateView) && Intrinsics.areEqual(count, that.count);
    }

    @Override
    public int hashCode() {
        // Null fields add 0, which keeps this consistent with equals. For example, with all fields
        // null the hash is 0.
        int result = transDate != null ? transDate.hashCode() : 0;
        result = 31 * result + (transDateView != null ? transDateView.hashCode() : 0);
        result = 31 * result + (count != null ? count.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RequisitionListByDateUiModel(transDate=" + transDate + ", transDateView=" + transDateView + ", count=" + count +
                ')';
    }

}
