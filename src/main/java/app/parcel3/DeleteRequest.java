/*
 * Parcelable request naming which keys to delete, or all of them via deleteAll. The constructor
 * checks its arguments and copies the keys. writeToParcel writes keys as field 1 and the flag as
 * field 2, an int of 1 or 0, in the SafeParcelable format.
 */
package app.parcel3;

import Qf.j_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeleteRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeleteRequest> CREATOR = new xg.c_2(11);
    public final ArrayList keys;
    public final boolean deleteAll;

    public DeleteRequest(ArrayList arrayList, boolean deleteAll) {
        // The two modes exclude each other: deleteAll with keys ["a"] fails with
        // IllegalArgumentException, while deleteAll with null or an empty list passes.
        if (deleteAll) {
            Preconditions.checkArgument(arrayList == null || arrayList.isEmpty(), "deleteAll was set to true but other constraint(s) was also provided: keys");
        }
        this.deleteAll = deleteAll;
        // A null list yields an empty keys list. Each element must be a non-empty String, and
        // duplicates are kept.
        this.keys = new ArrayList();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Preconditions.checkNotEmpty(str, "Element in keys cannot be null or empty");
                this.keys.add(str);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, Collections.unmodifiableList(this.keys), false);
        j_2.V0(parcel, 2, 4);
        parcel.writeInt(this.deleteAll ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
