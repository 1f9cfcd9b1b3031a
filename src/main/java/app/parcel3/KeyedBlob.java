/*
 * Parcelable pair of a key and a byte array whose equality depends only on the bytes.
 * writeToParcel writes data as field 1 and key as field 2.
 */
package app.parcel3;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class KeyedBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<KeyedBlob> CREATOR = new xg.c_2(10);
    public final byte[] data;
    public final String key;

    public KeyedBlob(String key, byte[] data) {
        this.data = data;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyedBlob)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The key is ignored, so blobs with equal bytes and different keys are equal; two null
        // arrays also count as equal.
        return Arrays.equals(this.data, ((KeyedBlob) obj).data);
    }

    @Override
    public final int hashCode() {
        // Hashes only data to stay consistent with equals: bytes {1} give Arrays.hashCode 32, and
        // the one-element wrapper gives 31 + 32 = 63.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.data))});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeByteArray(parcel, 1, this.data, false);
        SafeParcelWriter.writeString(parcel, 2, this.key, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
