/*
 * Parcelable key that carries one item receive id between screens. Equality and hashing use only
 * that id, and the parcel holds just the one long. Instances are rebuilt from a parcel by the
 * shared ModelParcelCreator under code 25.
 */
package app.itemreceive.detail;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ModelParcelCreator;

public final class ReceiveDetailKey implements Parcelable {
    public static final Parcelable.Creator<ReceiveDetailKey> CREATOR = new ModelParcelCreator(25);
    public final long id;

    public ReceiveDetailKey(long id) {
        this.id = id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiveDetailKey)) {
            return false;
        }
        ReceiveDetailKey other = (ReceiveDetailKey) o;
        return id == other.id;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for example id 5 gives
        // 5, and two keys with the same id always hash alike.
        return (int) (id ^ id >>> 32);
    }

    @Override
    public final String toString() {
        return "ReceiveDetailDomain(id=" + id + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
    }
}
