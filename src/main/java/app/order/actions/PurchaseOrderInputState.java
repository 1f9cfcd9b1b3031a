/*
 * Parcelable state for the purchase order input screen, carrying a success flag, an optional
 * dashboard flag and the order detail. Each constructor stores the detail both in detailData and
 * in the inherited purchaseOrderDetail. equals, hashCode and toString use only the three own
 * fields. writeToParcel writes those fields in a fixed order with presence markers, and CREATOR is
 * a MultiTypeParcelCreator built with 29.
 */
package app.order.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.SummaryPurchaseOrderDetailModel;

import render.ParcelHelper;
import app.itemreceive.model.MultiTypeParcelCreator;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderInputState extends CostResultHandler implements Parcelable {
    public static final Parcelable.Creator<PurchaseOrderInputState> CREATOR = new MultiTypeParcelCreator(29);

    public final boolean fromSuccess;

    public final Boolean fromDashboard;

    public final PurchaseOrderDetailModel detailData;

    public PurchaseOrderInputState(boolean z, PurchaseOrderDetailModel purchaseOrderDetailModel, int i) {
        // Bit 4 of i replaces the passed detail with an empty model. With i = 4 a new empty
        // PurchaseOrderDetailModel is stored, and with i = 0 the argument is kept, even if it is
        // null.
        purchaseOrderDetailModel = (i & 4) != 0 ? new PurchaseOrderDetailModel(SummaryPurchaseOrderDetailModel.Companion.createEmpty(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) : purchaseOrderDetailModel;
        Boolean f = Boolean.FALSE;
        this.fromSuccess = z;
        // This constructor always sets fromDashboard to FALSE, never to null.
        this.fromDashboard = f;
        this.detailData = purchaseOrderDetailModel;
        this.purchaseOrderDetail = purchaseOrderDetailModel;
    }

    public PurchaseOrderInputState(boolean fromSuccess, Boolean fromDashboard, PurchaseOrderDetailModel detailData) {
        this.fromSuccess = fromSuccess;
        this.fromDashboard = fromDashboard;
        this.detailData = detailData;
        this.purchaseOrderDetail = detailData;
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
        if (!(obj instanceof PurchaseOrderInputState)) {
            return false;
        }
        PurchaseOrderInputState purchaseOrderInputState = (PurchaseOrderInputState) obj;
        // The inherited purchaseOrderDetail is not compared; both constructors set it to the same
        // object as detailData.
        if (this.fromSuccess != purchaseOrderInputState.fromSuccess || !Intrinsics.areEqual(this.fromDashboard, purchaseOrderInputState.fromDashboard) || !Intrinsics.areEqual(this.detailData, purchaseOrderInputState.detailData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // true, null, null gives (1231*31 + 0)*31 + 0 = 1182991.
        int i = (this.fromSuccess ? 1231 : 1237) * 31;
        Boolean bool = this.fromDashboard;
        int i1 = (i + (bool == null ? 0 : bool.hashCode())) * 31;
        PurchaseOrderDetailModel purchaseOrderDetailModel = this.detailData;
        return i1 + (purchaseOrderDetailModel != null ? purchaseOrderDetailModel.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeInt(this.fromSuccess ? 1 : 0);
        Boolean bool = this.fromDashboard;
        // A null fromDashboard is written as a single 0; otherwise ParcelHelper.w receives the
        // parcel, 1 and the value. Reordering these writes changes the parcel layout.
        if (bool == null) {
            out.writeInt(0);
        } else {
            ParcelHelper.w(out, 1, bool);
        }
        PurchaseOrderDetailModel purchaseOrderDetailModel = this.detailData;
        // A null detail ends the parcel with a 0. Otherwise 1 is written and the model writes
        // itself with the same flags.
        if (purchaseOrderDetailModel == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        purchaseOrderDetailModel.writeToParcel(out, i);
    }

    @Override
    public final String toString() {
        return "PurchaseOrderInputDomain(fromSuccess=" + this.fromSuccess + ", fromDashboard=" + this.fromDashboard + ", detailData=" + this.detailData + ")";
    }
}
