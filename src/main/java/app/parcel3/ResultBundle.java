/*
 * Parcelable result holding an extras Bundle and a list of KeyedBlob items, written as fields 1
 * and 2. Each item writes itself through its own writeToParcel inside the typed list.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResultBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new xg.c_2(13);
    public final Bundle extras;
    public final List items;

    public ResultBundle(Bundle bundle, ArrayList arrayList) {
        this.extras = bundle;
        // The caller's list is kept, not copied, so later changes to it show in items. It must not
        // be null and must hold only KeyedBlob elements, since the loop below iterates and casts
        // each one.
        this.items = arrayList;
        HashMap hashMap = new HashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            KeyedBlob keyedBlob = (KeyedBlob) it.next();
            hashMap.put(keyedBlob.key, keyedBlob);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
