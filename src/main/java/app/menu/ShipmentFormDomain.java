/*
 * Parcelable wrapper around one shipment list UI model, which the constructor requires to be
 * non-null. Equality, hashCode and toString all delegate to that model. Writing to a parcel passes
 * the parcel and flags straight to the model's own writeToParcel, so the wrapper adds no data of
 * its own.
 */
package app.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel;

import app.inventory.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ShipmentFormDomain implements Parcelable {
    public static final Parcelable.Creator<ShipmentFormDomain> CREATOR = new ParcelCreator(20);

    public ShipmentFormDomain(ShipmentListUiModel shipmentListUiModel) {
        // Rejecting null here lets hashCode, toString and writeToParcel use the model without
        // their own null checks.
        Intrinsics.checkNotNullParameter(shipmentListUiModel, "data");
        this.shipmentData = shipmentListUiModel;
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
        if (!(obj instanceof ShipmentFormDomain)) {
            return false;
        }
        return Intrinsics.areEqual(this.shipmentData, ((ShipmentFormDomain) obj).shipmentData);
    }

    @Override
    public final int hashCode() {
        return this.shipmentData.hashCode();
    }

    @Override
    public final String toString() {
        return "ShipmentFormDomain(data=" + this.shipmentData + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        this.shipmentData.writeToParcel(parcel, i);
    }
    public final ShipmentListUiModel shipmentData;
}
