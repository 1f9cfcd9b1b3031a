/*
 * Holds a delivery's id and status as a Parcelable value, with equality, hashing and text built
 * from both fields.
 */
package app.deliveryorder.detail;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ModelParcelCreator;
import render.StringResourcesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDetail implements Parcelable {
    /**
     * Instances are rebuilt from parcels by this shared creator.
     */
    public static final Creator<DeliveryDetail> CREATOR = new ModelParcelCreator(2);
    public final long id;
    public final String status;

    public DeliveryDetail(long id, String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.status = status;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeliveryDetail)) {
            return false;
        } else {
            DeliveryDetail otherDetail = (DeliveryDetail)other;
            if (this.id != otherDetail.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, otherDetail.status);
            }
        }
    }

    public int hashCode() {
        // The long id is folded by XOR of its high and low 32 bits, multiplied by 31, then the
        // status hash is added; for id 1 that gives 31 plus status.hashCode().
        return this.status.hashCode() + (int) (this.id ^ this.id >>> 32) * 31;
    }

    public String toString() {
        return StringResourcesKt.appendWithSuffix(new StringBuilder("DeliveryDetailDomain(id=").append(this.id).append(", status="), this.status, ')');
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The id is written before the status; the reading side must take them back in this order.
        dest.writeLong(this.id);
        dest.writeString(this.status);
    }
}
