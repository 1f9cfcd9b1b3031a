// Stands for R8-outlined code of data classes and Parcelize under a shrunk name: p = toString tail, t = list size then iterator, y = non-null Long marker then value, s = non-null list marker then size and iterator, w = non-null Boolean marker then value.
package render;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

public final class s0_2 {
    public static String p(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static Iterator t(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void y(Parcel parcel, int marker, Long value) {
        parcel.writeInt(marker);
        parcel.writeLong(value);
    }

    public static Iterator s(Parcel parcel, int marker, List list) {
        parcel.writeInt(marker);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void w(Parcel parcel, int marker, Boolean value) {
        parcel.writeInt(marker);
        parcel.writeInt(value ? 1 : 0);
    }
}
