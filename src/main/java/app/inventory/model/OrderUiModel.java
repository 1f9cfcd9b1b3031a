/*
 * Holds an order's id, number, two dates and status, with every field nullable and none checked.
 * The dates and status are plain strings, so equality compares text, not points in time.
 * writeToParcel puts the id behind an int presence marker and writes the four strings directly.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

public final class OrderUiModel implements Parcelable {

    public final Long id;

    public final String number;

    public final String transDate;

    public final String startDate;

    public final String status;

    /**
     * Reader built with argument 4; it must read the id marker first and read the id only when the
     * marker is 1.
     */
    public static final Parcelable.Creator<OrderUiModel> CREATOR = new ParcelCreator(4);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public OrderUiModel(Long id, String number, String transDate, String startDate, String status) {
        this.id = id;
        this.number = number;
        this.transDate = transDate;
        this.startDate = startDate;
        this.status = status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderUiModel)) {
            return false;
        }
        OrderUiModel orderUiModel = (OrderUiModel) other;
        if (!Intrinsics.areEqual(this.id, orderUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, orderUiModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transDate, orderUiModel.transDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, orderUiModel.startDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, orderUiModel.status);
    }

    public int hashCode() {
        Long id = this.id;
        int statusHash = 0;
        // Null fields count as 0, so a model with every field null hashes to 0 at each step and
        // returns 0.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String number = this.number;
        int numberHash = (idHash + (number == null ? 0 : number.hashCode())) * 31;
        String transDate = this.transDate;
        int transDateHash = (numberHash + (transDate == null ? 0 : transDate.hashCode())) * 31;
        String startDate = this.startDate;
        int startDateHash = (transDateHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return startDateHash + statusHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OrderUiModel(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", status=");
        return StringResourcesKt.appendClosing(sb, this.status, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        // A null id writes only 0, and a present one passes marker 1 and the value, so the reader
        // can tell a missing id from a real id such as 0.
        if (id == null) {
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writePresentLong(parcel, 1, id);
        }
        // These strings may be null; writeString records null itself, so no marker is needed.
        parcel.writeString(this.number);
        parcel.writeString(this.transDate);
        parcel.writeString(this.startDate);
        parcel.writeString(this.status);
    }
}
