/*
 * Parcelable singleton flag that writes only the int 1 and is rebuilt through ParcelCreator case
 * 6.
 */
package requisition3;

import android.os.Parcel;

import app.dashboard.charts.ParcelCreator;

public final class ParcelableFlagOne extends ParcelableFlag {

    public static final ParcelableFlagOne INSTANCE = new ParcelableFlagOne();
    public static final Creator<ParcelableFlagOne> CREATOR = new ParcelCreator(6);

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
