/*
 * Holds a single purchase order id as a Parcelable value, so it can pass between Android
 * components. Equality and hashing depend only on that id, and writeToParcel writes just that one
 * long.
 */
package app.purchaseorder.detail;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.UiHelper;
import app.itemreceive.model.MultiTypeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderDetailDomain implements Parcelable {
    /**
     * Whatever reads the parcel back must read exactly the single long that writeToParcel writes.
     */
    public static final Parcelable.Creator<PurchaseOrderDetailDomain> CREATOR = new MultiTypeParcelCreator(28);
    public final long id;

    public PurchaseOrderDetailDomain(long j) {
        this.id = j;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseOrderDetailDomain)) {
            return false;
        }
        return this.id == ((PurchaseOrderDetailDomain) obj).id;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Folds the 64-bit id into an int the same way Long.hashCode does. For example, id 1 gives
        // 1 ^ 0 = 1.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return UiHelper.appendLongAndChar(new StringBuilder("PurchaseOrderDetailDomain(id="), this.id, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
    }
}
