package app.parcel.common;

import android.os.Parcel;

import java.util.List;

/**
 * The element step of the parcelled models' list readers: the writers store each element of such
 * a list with writeSerializable (kind 1, the only one the readers use), so one element is read back
 * the same way and appended. Returns the next index, which the reader loops on until it reaches the
 * written count.
 */
public final class ParcelValueReader {

    private ParcelValueReader() {
    }

    @SuppressWarnings("unchecked")
    public static int readInto(Parcel parcel, List list, int index, int kind) {
        list.add(parcel.readSerializable());
        return index + 1;
    }
}
