/*
 * Parcelable holder of a byte array, a flag and a key, with no checks in the constructor.
 * writeToParcel writes data as field 1, the flag as field 2 (an int of 1 or 0) and key as field 3.
 */
package app.parcel3;

import Qf.j_2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FlaggedBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlaggedBlob> CREATOR = new xg.c_2(14);
    public final byte[] data;
    public final boolean flag;
    public final String key;

    public FlaggedBlob(String key, boolean flag, byte[] data) {
        this.data = data;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null data or key is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeByteArray(parcel, 1, this.data, false);
        j_2.V0(parcel, 2, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 3, this.key, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
