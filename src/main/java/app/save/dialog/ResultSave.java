/*
 * Parcelable record of a save outcome (approval status, transaction type and name), passed between
 * Android components through a Parcel. Equality, hashing and toString cover all three fields.
 * CREATOR rebuilds instances from parcels that writeToParcel produced.
 */
package app.save.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSave implements Parcelable {

    /**
     * Shared creator for this type; it has to read the three strings in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ResultSave> CREATOR = new ParcelCreator(21);

    public final String approvalStatus;

    public final String transactionType;

    public final String name;

    /**
     * Convenience form that always sets approvalStatus to UNAPPROVED. Bit 2 of i drops
     * transactionType to null, and bit 4 drops name. Example: i = 4 yields (UNAPPROVED, str,
     * null).
     */
    public ResultSave(String str, String str2, int i) {
        this("UNAPPROVED", (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2);
    }

    /**
     * Each set bit of i keeps the original's field instead of the passed one: 1 for
     * approvalStatus, 2 for transactionType, 4 for name. Example: i = 3 keeps status and type and
     * takes str3 as the new name.
     */
    public static ResultSave copy$default(ResultSave resultSave, String str, String str2, String str3, int i) {
        if ((i & 1) != 0) {
            str = resultSave.approvalStatus;
        }
        if ((i & 2) != 0) {
            str2 = resultSave.transactionType;
        }
        if ((i & 4) != 0) {
            str3 = resultSave.name;
        }
        return new ResultSave(str, str2, str3);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are carried, so no special content flags are reported.
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultSave)) {
            return false;
        }
        ResultSave resultSave = (ResultSave) obj;
        if (!Intrinsics.areEqual(this.approvalStatus, resultSave.approvalStatus) || !Intrinsics.areEqual(this.transactionType, resultSave.transactionType) || !Intrinsics.areEqual(this.name, resultSave.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String status = this.approvalStatus;
        int iHashCode = (status == null ? 0 : status.hashCode()) * 31;
        String str = this.transactionType;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ResultSave(approvalStatus=");
        builder.append(this.approvalStatus);
        builder.append(", transactionType=");
        builder.append(this.transactionType);
        builder.append(", name=");
        return ParcelHelper.appendClosing(builder, this.name, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order here defines the parcel layout; reordering these calls without changing
        // the reader breaks unparceling.
        parcel.writeString(this.approvalStatus);
        parcel.writeString(this.transactionType);
        parcel.writeString(this.name);
    }

    public ResultSave(String str, String str2, String str3) {
        this.approvalStatus = str;
        this.transactionType = str2;
        this.name = str3;
    }
}
