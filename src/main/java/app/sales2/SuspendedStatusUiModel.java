/*
 * Carries a single suspended flag across a Parcel as one int.
 */
package app.sales2;

import android.os.Parcel;
import android.os.Parcelable;

import app.inventory.model.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendedStatusUiModel implements Parcelable {
    public final boolean suspended;

    public static final Parcelable.Creator<SuspendedStatusUiModel> CREATOR = new ParcelCreator(13);

    public SuspendedStatusUiModel(boolean suspended) {
        this.suspended = suspended;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The flag goes out as an int, 1 for true and 0 for false, so the reading side has to
        // decode the same 1/0 encoding at this position.
        dest.writeInt(this.suspended ? 1 : 0);
    }
}
