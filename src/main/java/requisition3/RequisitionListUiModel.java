/*
 * An immutable list row for one requisition that can be written to a Parcel and compared by value.
 * number, transDate and statusName are required, while id and requisitionDetailCount may be null.
 * equals, hashCode and toString all use all five fields.
 */
package requisition3;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;


public final class RequisitionListUiModel implements Parcelable {

    public static final Creator<RequisitionListUiModel> CREATOR = new ParcelCreator(5);

    /**
     * Id requisition
     */
    public final Long id;
    /**
     * Nomor requisition
     */
    public final String number;
    /**
     * tanggal transaksi
     */
    public final String transDate;
    /**
     * status requisition
     */
    public final String statusName;
    /**
     * jumlah item requisition detail
     */
    public final String requisitionDetailCount;

    /**
     * A null number, transDate or statusName makes the Intrinsics check throw before any field is
     * assigned.
     */
    public RequisitionListUiModel(Long id, String number, String transDate, String statusName, String requisitionDetailCount) {

        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(transDate, "transDate");
        Intrinsics.checkNotNullParameter(statusName, "statusName");

        this.id = id;
        this.number = number;
        this.transDate = transDate;
        this.statusName = statusName;
        this.requisitionDetailCount = requisitionDetailCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The nullable id is written as a presence flag followed by a long: null writes 0, and 42
        // writes 1 and then 42. The reader has to check the flag before reading the long.
        if (id == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(id);
        }

        // The strings follow the id in declaration order, so a reader must read them in that same
        // order.
        dest.writeString(number);
        dest.writeString(transDate);
        dest.writeString(statusName);
        dest.writeString(requisitionDetailCount);

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequisitionListUiModel)) return false;
        RequisitionListUiModel that = (RequisitionListUiModel) other;
        return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(number, that.number) && Intrinsics.areEqual(transDate, that.transDate) && Intrinsics.areEqual(statusName, that.statusName) && Intrinsics.areEqual(requisitionDetailCount, that.requisitionDetailCount);
    }

    @Override
    public int hashCode() {
        // A null id hashes the same as id 0. The long is folded into an int by XOR-ing its high
        // and low halves, so id 4294967297 gives 4294967296 and casts to 0.
        long idValue = (id != null) ? id : 0;
        int result = (int) (idValue ^ (idValue >>> 32));
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (transDate != null ? transDate.hashCode() : 0);
        result = 31 * result + (statusName != null ? statusName.hashCode() : 0);
        result = 31 * result + (requisitionDetailCount != null ? requisitionDetailCount.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RequisitionListUiModel(id=" + id + ", number=" + number + ", transDate=" + transDate + ", statusName=" + statusName + ", requisitionDetailCount=" + requisitionDetailCount +
                ')';
    }

}
