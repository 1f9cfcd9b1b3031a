/*
 * Carries the date range and branch of a branch sales detail request as a Parcelable value, so it
 * can be passed between Android components. Equality, hashing and the text form all use the same
 * four fields, and writeToParcel puts them in a fixed order that the reading side must follow.
 */
package app.lambda;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;
import render.ParcelHelper;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class BranchSalesParams implements Parcelable {
    public static final Parcelable.Creator<BranchSalesParams> CREATOR = new ParcelCreator(2);
    public final LocalDate endDate;
    public final long branchId;
    public final String branchName;
    public final LocalDate startDate;

    public BranchSalesParams(LocalDate startDate, LocalDate endDate, long branchId, String branchName) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        this.startDate = startDate;
        this.endDate = endDate;
        this.branchId = branchId;
        this.branchName = branchName;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchSalesParams)) {
            return false;
        }
        BranchSalesParams branchSalesParams = (BranchSalesParams) obj;
        // The dates go through Intrinsics.areEqual, which accepts nulls, while the primitive id is
        // compared directly.
        if (!Intrinsics.areEqual(this.startDate, branchSalesParams.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, branchSalesParams.endDate)) {
            return false;
        }
        if (this.branchId != branchSalesParams.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, branchSalesParams.branchName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash takes the fields in the same order as equals: the start date's hash times 31,
        // combined with the end date through hashStep, then the id, then the name.
        int endHash = ParcelHelper.hashStep(this.endDate, this.startDate.hashCode() * 31, 31);
        // The long id is narrowed by XOR of its high and low 32 bits, as Long.hashCode does; an id
        // of 5 gives 5.
        long id = this.branchId;
        return this.branchName.hashCode() + ((((int) (id ^ (id >>> 32))) + endHash) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ExtraDomain(startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(", branchId=");
        builder.append(this.branchId);
        builder.append(", branchName=");
        return ParcelHelper.appendAndClose(builder, this.branchName, ')');
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The dates are written as Serializable objects and the id as a raw long; a reader must
        // take back start date, end date, id and name in exactly this order, or every later field
        // shifts.
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        parcel.writeLong(this.branchId);
        parcel.writeString(this.branchName);
    }
}
