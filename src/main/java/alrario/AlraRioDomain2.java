/*
 * Holds one branch's id, name and two flags, with value equality over all four fields, and carries
 * them in Android parcels. writeToParcel writes branchId, branchName, overdue and outstanding in
 * that order, and the CREATOR's reading side has to follow the same order.
 */
package alrario;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;
import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class AlraRioDomain2 implements Parcelable {
    public static final Parcelable.Creator<AlraRioDomain2> CREATOR = new ParcelCreator(21);
    /**
     * All fields are public and mutable, so changing one after the object is stored in a
     * hash-based collection changes its hash code.
     */
    public long branchId;
    public String branchName;
    public boolean overdue;
    public boolean outstanding;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlraRioDomain2)) {
            return false;
        }
        AlraRioDomain2 alraRioDomain2 = (AlraRioDomain2) other;
        if (this.branchId != alraRioDomain2.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, alraRioDomain2.branchName) || this.overdue != alraRioDomain2.overdue || this.outstanding != alraRioDomain2.outstanding) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long j = this.branchId;
        // branchId is folded into 32 bits by XOR of its high and low halves. Each later field is
        // added after the running value is multiplied by 31, and the booleans add 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses.
        int combineString = HashCombiner.combineString(this.branchName, ((int) (j ^ (j >>> 32))) * 31, 31);
        return ((combineString + (this.overdue ? 1231 : 1237)) * 31) + (this.outstanding ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AlraRioDomain(branchId=");
        sb.append(this.branchId);
        sb.append(", branchName=");
        sb.append(this.branchName);
        sb.append(", overdue=");
        sb.append(this.overdue);
        sb.append(", outstanding=");
        return HashCombiner.appendBooleanAndChar(sb, this.outstanding, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.branchId);
        dest.writeString(this.branchName);
        // Booleans go into the parcel as ints, 1 for true and 0 for false.
        dest.writeInt(this.overdue ? 1 : 0);
        dest.writeInt(this.outstanding ? 1 : 0);
    }
}
