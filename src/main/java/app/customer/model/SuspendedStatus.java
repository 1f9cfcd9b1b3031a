/*
 * A parcelable holder for one suspended flag, written to a Parcel as an int.
 */
package app.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.ModelParcelCreator;

public final class SuspendedStatus implements Parcelable {

    public static final Parcelable.Creator<SuspendedStatus> CREATOR = new ModelParcelCreator(19);
    public final boolean suspended;

    public SuspendedStatus(boolean z) {
        this.suspended = z;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i2) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The flag goes out as 1 for true and 0 for false, and the creator must read that int
        // back.
        parcel.writeInt(this.suspended ? 1 : 0);
    }
}
