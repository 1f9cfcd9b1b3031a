/*
 * Parcelable singleton flag that writes only the int 1 and is rebuilt through ParcelCreator case
 * 7.
 */
package requisition3;

import android.os.Parcel;

import app.dashboard.charts.ParcelCreator;

public final class ParcelableFlagTwo extends ParcelableFlag {

    public static final ParcelableFlagTwo INSTANCE = new ParcelableFlagTwo();
    public static final Creator<ParcelableFlagTwo> CREATOR = new ParcelCreator(7);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same int is written by all four flag types, so these bytes alone do not identify the
        // type.
        dest.writeInt(1);
    }
}
