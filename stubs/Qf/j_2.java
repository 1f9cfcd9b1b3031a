// Stands for the one member of a shrunk class of merged statics that no library member hands on to: SafeParcelWriter's
// private field header (the class's other members were pointed at SafeParcelWriter, facebook Utility and Koin).
package Qf;

import android.os.Parcel;

public final class j_2 {
    /** A field header of known size (SafeParcel's own private helper): id and size in one int, or id then size. */
    public static void V0(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }
}
